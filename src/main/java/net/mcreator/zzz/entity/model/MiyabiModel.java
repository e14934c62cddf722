/*
 * Gives GeckoLib the fixed miyabi animation and geometry files for every MiyabiEntity, and picks
 * each instance's texture from its own getTexture value.
 */
package net.mcreator.zzz.entity.model;

import net.mcreator.zzz.entity.MiyabiEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MiyabiModel extends GeoModel<MiyabiEntity> {
	@Override
	public ResourceLocation getAnimationResource(MiyabiEntity entity) {
		return new ResourceLocation("zzz", "animations/miyabi.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MiyabiEntity entity) {
		return new ResourceLocation("zzz", "geo/miyabi.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MiyabiEntity entity) {
		// As in the final-slash model, the returned name becomes the file name under
		// textures/entities with ".png" appended.
		return new ResourceLocation("zzz", "textures/entities/" + entity.getTexture() + ".png");
	}
}
