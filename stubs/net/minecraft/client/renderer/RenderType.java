// Stand-in for the host: how a texture is drawn.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType() {
	public static RenderType m_110473_(ResourceLocation texture) {
		return new RenderType();
	}
}
