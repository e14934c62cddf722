/*
 * Supplies GeckoLib with the animation, geometry and texture files for the cinema table block
 * entity. Each getter returns a fixed path in the zzz namespace and ignores the entity instance it
 * is given.
 */
package net.mcreator.zzz.block.model;

import net.mcreator.zzz.block.entity.MindscapeCinemaTableTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MindscapeCinemaTableBlockModel extends GeoModel<MindscapeCinemaTableTileEntity> {

	@Override
	public ResourceLocation getAnimationResource(MindscapeCinemaTableTileEntity entity) {
		// This is the same animation file the display item model uses, so the placed block and the
		// item animate from one definition.
		return new ResourceLocation("zzz", "animations/cinema.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MindscapeCinemaTableTileEntity entity) {
		return new ResourceLocation("zzz", "geo/cinema.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MindscapeCinemaTableTileEntity entity) {
		return new ResourceLocation("zzz", "textures/block/cinema.png");
	}

}
