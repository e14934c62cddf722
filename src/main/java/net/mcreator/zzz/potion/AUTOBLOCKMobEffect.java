/*
 * Defines a neutral mob effect that drives the auto-block flag. Each m_6742_ call runs
 * Auto_Block_TickProcedure, which sets entity_damage_block and grants bullet resistance. m_6386_
 * hands off to AutoBlock_ENDProcedure, which clears the flag.
 */
package net.mcreator.zzz.potion;

import net.mcreator.zzz.procedures.AutoBlock_ENDProcedure;
import net.mcreator.zzz.procedures.Auto_Block_TickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class AUTOBLOCKMobEffect extends MobEffect {
	public AUTOBLOCKMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		Auto_Block_TickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass call runs first, and the end procedure then clears the flag only on a
		// later queued step.
		super.m_6386_(entity, attributeMap, amplifier);
		AutoBlock_ENDProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
