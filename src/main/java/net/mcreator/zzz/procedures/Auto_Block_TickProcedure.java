/*
 * Runs on each effect tick to keep an entity protected: it refreshes a short bullet resistance
 * effect and makes sure the entity_damage_block flag is set.
 */
package net.mcreator.zzz.procedures;

import net.mcreator.zzz.init.ZzzModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Auto_Block_TickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This runs only when m_5776_ is false, and the 20-duration, amplifier-1 instance is
		// re-added on every call.
		if (entity instanceof LivingEntity _livEnt7 && !_livEnt7.m_9236_().m_5776_())
			_livEnt7.m_7292_(new MobEffectInstance(ZzzModMobEffects.BULLET_RESISTANCE.get(), 20, 1, false, false));
		if (!(entity.getPersistentData().m_128471_("entity_damage_block"))) {
			entity.getPersistentData().m_128379_("entity_damage_block", true);
		}
	}
}
