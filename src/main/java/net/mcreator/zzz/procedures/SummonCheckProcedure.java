/*
 * At the end of every player tick, keeps the player's state in line with whether they ride a
 * MiyabiEntity. HandRenderCancel is cleared in every other case, and "entity_damage_block" is true
 * only while riding one. A rider whose main hand stops holding the Miyabi token is dismounted
 * after a short delay. Summon_Character is cleared whenever the player is not riding.
 */
package net.mcreator.zzz.procedures;

import javax.annotation.Nullable;

import net.mcreator.zzz.ZzzMod;
import net.mcreator.zzz.entity.MiyabiEntity;
import net.mcreator.zzz.init.ZzzModItems;
import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SummonCheckProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.level(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This test and the next together clear the flag for every case except riding a
		// MiyabiEntity.
		if (!entity.isPassenger() && (entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).HandRenderCancel) {
			boolean _setval = false;
			entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HandRenderCancel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.isPassenger() && !(entity.getVehicle() instanceof MiyabiEntity)
				&& (entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).HandRenderCancel) {
			boolean _setval = false;
			entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HandRenderCancel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The flag is rewritten on every tick, so it turns false on the first tick after leaving
		// the Miyabi.
		if (entity.isPassenger()) {
			if (entity.getVehicle() instanceof MiyabiEntity) {
				{
					entity.getPersistentData().putBoolean("entity_damage_block", true);
				}
			} else {
				{
					entity.getPersistentData().putBoolean("entity_damage_block", false);
				}
			}
		} else {
			{
				entity.getPersistentData().putBoolean("entity_damage_block", false);
			}
		}
		if (entity.isPassenger() && entity.getVehicle() instanceof MiyabiEntity
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != ZzzModItems.MIYABI_TOCKEN.get()) {
			// A 2-tick delay and a re-check mean a token swapped back within that window does not
			// cause a dismount. A task is queued on each tick the wrong item is held.
			ZzzMod.queueServerWork(2, () -> {
				// Only the held item is re-checked here; whether the player is still riding is
				// not.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != ZzzModItems.MIYABI_TOCKEN.get()) {
					entity.stopRiding();
					boolean _setval = false;
					entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HandRenderCancel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
		// This uses the riding state at this moment, so a dismount from the delayed task clears
		// Summon_Character on a later tick.
		if (!entity.isPassenger()) {
			String _setval = "";
			entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Summon_Character = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
