/*
 * Counts down a per-entity frost timer on every living tick. Once the timer is at zero, the stored
 * Miyabi_Frost value becomes damage as a percentage of m_21233_, the value is cleared, and three
 * level events fire around the entity's middle. Both values are read from the entity's persistent
 * data.
 */
package net.mcreator.zzz.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FrostTICKProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The counter never goes below zero, because it is decremented only while positive.
		if (entity.getPersistentData().m_128459_("Miyabi_Frost_TICK") > 0) {
			entity.getPersistentData().m_128347_("Miyabi_Frost_TICK", ((entity.getPersistentData().m_128459_("Miyabi_Frost_TICK")) - 1));
		}
		// The check comes after the decrement, so a counter of 1 triggers on this same call, and a
		// counter already at 0 lets damage apply as soon as Miyabi_Frost turns positive.
		if ((entity.getPersistentData().m_128459_("Miyabi_Frost_TICK")) == 0) {
			if ((entity.getPersistentData().m_128459_("Miyabi_Frost")) > 0) {
				// Damage is m_21233_ times Miyabi_Frost / 100, so with an m_21233_ of 20 and a
				// frost of 30 the hit is 6.
				entity.m_6469_(
						new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268724_)),
						(float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * ((entity.getPersistentData().m_128459_("Miyabi_Frost")) / 100)));
				// Resetting frost to 0 means each buildup deals damage only once.
				entity.getPersistentData().m_128347_("Miyabi_Frost", 0);
				// The events fire at the middle height and one block above and below it.
				world.m_46796_(2001, BlockPos.m_274561_(x, y + entity.m_20206_() / 2F, z), Block.m_49956_(Blocks.f_50126_.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x, y + entity.m_20206_() / 2F + 1, z), Block.m_49956_(Blocks.f_50126_.m_49966_()));
				world.m_46796_(2001, BlockPos.m_274561_(x, y + entity.m_20206_() / 2F - 1, z), Block.m_49956_(Blocks.f_50126_.m_49966_()));
			}
		}
	}
}
