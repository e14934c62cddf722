/*
 * Gives the skill 2 slash a fixed texture. No render method is overridden, so only the base
 * renderer's default drawing applies.
 */
package net.mcreator.zzz.client.renderer;

import net.mcreator.zzz.client.model.Modelskill2slash;
import net.mcreator.zzz.entity.MiyabiSkill2SlashEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class MiyabiSkill2SlashRenderer extends EntityRenderer<MiyabiSkill2SlashEntity> {
	private static final ResourceLocation texture = new ResourceLocation("zzz:textures/entities/skill2slash.png");

	public MiyabiSkill2SlashRenderer(EntityRendererProvider.Context context) {
		super(context);
		// Bakes the model from its layer, so that layer must be registered before renderers are
		// built.
		new Modelskill2slash<>(context.m_174023_(Modelskill2slash.LAYER_LOCATION));
	}

	@Override
	public ResourceLocation m_5478_(MiyabiSkill2SlashEntity entity) {
		return texture;
	}
}
