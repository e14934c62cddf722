// Stand-in for GeckoLib: what its renderers share. A frame needs the model's three files, runs the
// animatable's controllers and takes the render type.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.ResourceCheck;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
	GeoModel<T> getGeoModel();

	default ResourceLocation getTextureLocation(T animatable) {
		return getGeoModel().getTextureResource(animatable);
	}

	default RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(texture);
	}

	default RenderType renderFrame(T animatable) {
		ResourceCheck.require(getGeoModel().getModelResource(animatable));
		ResourceCheck.require(getGeoModel().getAnimationResource(animatable));
		animatable.getAnimatableInstanceCache().getManager().tick();
		return getRenderType(animatable, ResourceCheck.require(getTextureLocation(animatable)), null, 0);
	}
}
