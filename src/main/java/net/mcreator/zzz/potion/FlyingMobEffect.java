package net.mcreator.zzz.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Keeps the air animation of a Miyabi from being overwritten; MiyabiANIMAirProcedure reads it.
 */
public class FlyingMobEffect extends MobEffect {
	public FlyingMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
