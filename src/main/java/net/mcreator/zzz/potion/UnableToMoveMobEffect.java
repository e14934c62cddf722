/*
 * Passes each stage of the effect to a procedure: UnableToMove_StartProcedure when it is applied,
 * UnableToMove_TickProcedure on its ticks, and UnableToMove_EndProcedure when it is removed. The
 * three share no state in this class; whatever links them lives in those procedures.
 */
package net.mcreator.zzz.potion;

import net.mcreator.zzz.procedures.UnableToMove_EndProcedure;
import net.mcreator.zzz.procedures.UnableToMove_StartProcedure;
import net.mcreator.zzz.procedures.UnableToMove_TickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * Pins its bearer where the effect began, or holds it level in the air.
 */
public class UnableToMoveMobEffect extends MobEffect {
	public UnableToMoveMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		UnableToMove_StartProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		UnableToMove_TickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass removal runs first, so its own work is done before the end procedure sees
		// the entity.
		super.m_6386_(entity, attributeMap, amplifier);
		UnableToMove_EndProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returning true for every duration and amplifier makes the tick method run on each tick
		// the effect lasts.
		return true;
	}
}
