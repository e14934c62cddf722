/*
 * Draws Miyabi through GeckoLib with her model. The render type is built from the texture the
 * model gives for her.
 */
package net.mcreator.zzz.client.renderer;

import net.mcreator.zzz.entity.MiyabiEntity;
import net.mcreator.zzz.entity.model.MiyabiModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MiyabiRenderer extends GeoEntityRenderer<MiyabiEntity> {
	public MiyabiRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MiyabiModel());
	}

	@Override
	public RenderType getRenderType(MiyabiEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the passed texture in favour of getTextureLocation, so a texture change has to
		// come through the model.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
