package net.mcreator.zzz.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Marks a Miyabi busy with an action.
 */
public class ActionProtectionMobEffect extends MobEffect {
	public ActionProtectionMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -256);
	}
}
