/*
 * Draws the placed cinema table block entity through GeckoLib, backed by the block model. Like the
 * item renderer, it overrides only the render type.
 */
package net.mcreator.zzz.block.renderer;

import net.mcreator.zzz.block.entity.MindscapeCinemaTableTileEntity;
import net.mcreator.zzz.block.model.MindscapeCinemaTableBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class MindscapeCinemaTableTileRenderer extends GeoBlockRenderer<MindscapeCinemaTableTileEntity> {

	public MindscapeCinemaTableTileRenderer() {
		super(new MindscapeCinemaTableBlockModel());
	}

	@Override
	public RenderType getRenderType(MindscapeCinemaTableTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture comes from the model's lookup for this entity, not from the texture
		// argument, so the block and the model can never disagree about which image is used.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

}
