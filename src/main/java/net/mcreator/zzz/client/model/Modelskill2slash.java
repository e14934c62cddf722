/*
 * Supplies a layer location and an empty mesh sized for a 64 by 64 texture. The constructor keeps
 * none of the root's parts.
 */
package net.mcreator.zzz.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.LayerDefinition;
import net.minecraft.client.model.geom.MeshDefinition;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * The skill 2 slash; its mesh is a blank placeholder until the art exists.
 */
public class Modelskill2slash<T extends Entity> extends EntityModel<T> {
	/**
	 * Key the renderer passes to the context to fetch the baked root part for this model.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("zzz", "modelskill2slash"), "main");
	public Modelskill2slash(ModelPart root) {
	}

	public static LayerDefinition createBodyLayer() {
		return LayerDefinition.m_171565_(new MeshDefinition(), 64, 64);
	}
}
