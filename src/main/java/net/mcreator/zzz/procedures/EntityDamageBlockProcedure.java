/*
 * Enforces the entity_damage_block flag. At highest priority it cancels both attack and hurt
 * events for flagged entities. A blocked hurt also zeroes velocity and sets client_effect, which
 * the client visibility handler uses once to hide the entity and spawn particles.
 */
package net.mcreator.zzz.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, modid = "zzz")
public class EntityDamageBlockProcedure {
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onLivingAttack(LivingAttackEvent event) {
		// Cancelling at highest priority stops the attack before lower-priority listeners that do
		// not receive cancelled events see it.
		if (checkImmunity(event.getEntity())) {
			event.setCanceled(true);
		}
	}

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onLivingHurt(LivingHurtEvent event) {
		LivingEntity entity = event.getEntity();
		// The flag is checked again here, so a hurt event that arrives for a flagged entity is
		// also blocked.
		if (checkImmunity(entity)) {
			event.setCanceled(true);

			// 清除速度
			entity.m_20334_(0, 0, 0);

			// 标记客户端效果
			entity.getPersistentData().m_128379_("client_effect", true);
		}
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onRender(LivingEvent.LivingVisibilityEvent event) {
		// The marker is removed after use, so each blocked hit triggers the visual only once.
		if (event.getEntity().getPersistentData().m_128471_("client_effect")) {
			// 视觉效果
			event.modifyVisibility(0.0D);
			spawnParticles(event.getEntity());

			// 移除标记
			event.getEntity().getPersistentData().m_128473_("client_effect");
		}
	}

	/**
	 * A null entity counts as not immune, and a missing key reads as false.
	 */
	private static boolean checkImmunity(Entity entity) {
		return entity != null && entity.getPersistentData().m_128471_("entity_damage_block");
	}

	@OnlyIn(Dist.CLIENT)
	private static void spawnParticles(Entity entity) {
		for (int i = 0; i < 5; i++) {
			// Five particles are placed using m_20208_ and m_20262_ at scale 0.5, each with a
			// vertical speed of 0.1.
			entity.m_20193_().m_7106_(ParticleTypes.f_123809_, entity.m_20208_(0.5D), entity.m_20187_(), entity.m_20262_(0.5D), 0, 0.1, 0);
		}
	}
}
