package net.mcreator.zzz.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Reflects projectiles that hit its bearer; BulletResistanceCheckProcedure reads it.
 */
public class BulletResistanceMobEffect extends MobEffect {
	public BulletResistanceMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10066330);
	}
}
