/*
 * Draws the cinema table item through GeckoLib's item renderer, using the display model. Only the
 * render type chosen for the model's texture is overridden.
 */
package net.mcreator.zzz.block.renderer;

import net.mcreator.zzz.block.display.MindscapeCinemaTableDisplayItem;
import net.mcreator.zzz.block.model.MindscapeCinemaTableDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class MindscapeCinemaTableDisplayItemRenderer extends GeoItemRenderer<MindscapeCinemaTableDisplayItem> {

	public MindscapeCinemaTableDisplayItemRenderer() {
		super(new MindscapeCinemaTableDisplayModel());
	}

	@Override
	public RenderType getRenderType(MindscapeCinemaTableDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Builds the render type from the texture resolved for this animatable rather than from
		// the texture parameter. Any change to the model's texture path therefore flows through
		// here.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

}
