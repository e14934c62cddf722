// Stand-in for the host: the level's data-driven registries.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess {
	private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

	public RegistryAccess() {
		// Only the damage type registry exists here; any other key throws.
		registries.put(Registries.DAMAGE_TYPE, new Registry<DamageType>());
	}

	@SuppressWarnings("unchecked")
	public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<T>> key) {
		Registry<T> registry = (Registry<T>) registries.get(key);
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key);
		return registry;
	}

	public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<T>> key) {
		return registryOrThrow(key);
	}
}
