/*
 * Draws the final slash entity through GeckoLib with its model. The render type is built from the
 * entity's own texture.
 */
package net.mcreator.zzz.client.renderer;

import net.mcreator.zzz.entity.MiyabiFinalSlashEntity;
import net.mcreator.zzz.entity.model.MiyabiFinalSlashModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MiyabiFinalSlashRenderer extends GeoEntityRenderer<MiyabiFinalSlashEntity> {
	public MiyabiFinalSlashRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MiyabiFinalSlashModel());
	}

	@Override
	public RenderType getRenderType(MiyabiFinalSlashEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is ignored. The one that getTextureLocation reports for this entity
		// is used instead.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
