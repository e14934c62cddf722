// Stand-in for the host: fails a draw whose resource is missing, as the game's resource manager does.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class ResourceCheck {
	public static ResourceLocation require(ResourceLocation id) {
		if (ResourceCheck.class.getResource("/assets/" + id.getNamespace() + "/" + id.getPath()) == null)
			throw new IllegalStateException("Missing resource " + id);
		return id;
	}
}
