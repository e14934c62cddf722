/*
 * On every living attack event whose source's m_7639_ is a MiyabiEntity, applies effects graded by
 * that attacker's persistent "shadow" value and builds a frost stack on the target. The threshold
 * blocks are independent, so a high shadow value triggers every lower block on the same hit. The
 * target's "Miyabi_Frost" stack, raised one step at a time up to 10, and its "Miyabi_Frost_TICK"
 * timer are read before this hit's random build-up. A stack that reaches 10 on this hit therefore
 * counts only from the next hit. The event is read but never canceled.
 */
package net.mcreator.zzz.procedures;

import javax.annotation.Nullable;

import net.mcreator.zzz.entity.MiyabiEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MiyabiP1Procedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getSource(), event.getEntity());
		}
	}

	/**
	 * This entry point serves callers that have no event; it passes a null event.
	 */
	public static void execute(DamageSource damagesource, Entity entity) {
		execute(null, damagesource, entity);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		if (damagesource.m_7639_() instanceof MiyabiEntity) {
			// At shadow 2 or more, a fully stacked target with a running timer has the timer reset
			// to 0. It also gets MobEffects.f_19613_ for 60 ticks at amplifier 1, with both flags
			// false. This can fire again only after a later 1-in-10 roll restarts the timer.
			if (damagesource.m_7639_().getPersistentData().m_128459_("shadow") >= 2 && entity.getPersistentData().m_128459_("Miyabi_Frost") >= 10 && entity.getPersistentData().m_128459_("Miyabi_Frost_TICK") > 0) {
				entity.getPersistentData().m_128347_("Miyabi_Frost_TICK", 0);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 1, (false), (false)));
			}
			if (damagesource.m_7639_().getPersistentData().m_128459_("shadow") >= 3 && entity.getPersistentData().m_128459_("Miyabi_Frost") >= 10) {
				// Adds 1 to the attacker's Skill_2_point for each hit on a fully stacked target,
				// with no upper cap here.
				damagesource.m_7639_().getPersistentData().m_128347_("Skill_2_point", damagesource.m_7639_().getPersistentData().m_128459_("Skill_2_point") + 1);
			}
			if (damagesource.m_7639_().getPersistentData().m_128459_("shadow") >= 4) {
				// This effect goes to the attacker, not the target: f_19605_ for 60 ticks at
				// amplifier 2.
				if (damagesource.m_7639_() instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 2, (false), (false)));
			}
			if (damagesource.m_7639_().getPersistentData().m_128459_("shadow") >= 6) {
				// A target at 20/20 health drops to 19, while one at 9/20 (ratio 0.45) is
				// untouched. The health is set directly, not dealt as damage. A non-living target
				// gives -1/-1 = 1.0, but a health of -1 fails the check for at least 2.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) / (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) >= 0.5 && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) >= 2)) {
					if (entity instanceof LivingEntity _entity) {
						_entity.m_21153_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 1));
					}
				}
			}
			// On a 1-in-10 roll, the timer is started at 600 only if it has run out, and the stack
			// grows by 1 while it is below 10.
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 10) == 1) {
				if (entity.getPersistentData().m_128459_("Miyabi_Frost_TICK") <= 0) {
					entity.getPersistentData().m_128347_("Miyabi_Frost_TICK", 600);
				}
				if (entity.getPersistentData().m_128459_("Miyabi_Frost") < 10) {
					entity.getPersistentData().m_128347_("Miyabi_Frost", entity.getPersistentData().m_128459_("Miyabi_Frost") + 1);
				}
			}
		}
	}
}
