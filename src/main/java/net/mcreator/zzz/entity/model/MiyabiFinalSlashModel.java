/*
 * Maps every MiyabiFinalSlashEntity to fixed GeckoLib animation and geometry files in the zzz
 * namespace. Only the texture varies from one instance to the next.
 */
package net.mcreator.zzz.entity.model;

import net.mcreator.zzz.entity.MiyabiFinalSlashEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MiyabiFinalSlashModel extends GeoModel<MiyabiFinalSlashEntity> {
	@Override
	public ResourceLocation getAnimationResource(MiyabiFinalSlashEntity entity) {
		return new ResourceLocation("zzz", "animations/final.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MiyabiFinalSlashEntity entity) {
		return new ResourceLocation("zzz", "geo/final.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MiyabiFinalSlashEntity entity) {
		// The path is built from the entity's getTexture value, so a value of "slash" resolves to
		// zzz:textures/entities/slash.png; that file must exist for the model to render.
		return new ResourceLocation("zzz", "textures/entities/" + entity.getTexture() + ".png");
	}
}
