/*
 * Points GeckoLib at the cinema table's animation, geometry and texture for its item form. The
 * three paths match the block model's, so the item and the placed block share one look.
 */
package net.mcreator.zzz.block.model;

import net.mcreator.zzz.block.display.MindscapeCinemaTableDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MindscapeCinemaTableDisplayModel extends GeoModel<MindscapeCinemaTableDisplayItem> {

	/**
	 * The animatable argument is unused, so every display item instance resolves to the same three
	 * resources.
	 */
	@Override
	public ResourceLocation getAnimationResource(MindscapeCinemaTableDisplayItem animatable) {
		return new ResourceLocation("zzz", "animations/cinema.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MindscapeCinemaTableDisplayItem animatable) {
		return new ResourceLocation("zzz", "geo/cinema.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MindscapeCinemaTableDisplayItem animatable) {
		return new ResourceLocation("zzz", "textures/block/cinema.png");
	}

}
