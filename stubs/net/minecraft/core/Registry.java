// Stand-in for the host: a data-driven registry (damage types) keyed by ResourceKey.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class Registry<T> {
	public Holder<T> getHolderOrThrow(ResourceKey<T> key) {
		return new Holder<>();
	}

	public Holder<T> m_246971_(ResourceKey<T> key) {
		return getHolderOrThrow(key);
	}
}
