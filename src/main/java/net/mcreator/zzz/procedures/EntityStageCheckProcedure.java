/*
 * At the end of each player tick, classifies the surroundings of the m_20202_ entity into a stage
 * string stored in the player capability. The result is WATER when m_20072_ holds, AIR when the
 * three blocks below all equal Blocks.f_50016_, and GROUND otherwise. Nothing changes when
 * m_20159_ is false, so the last stage stays in place. The public overload runs the same logic
 * with a null event, and the writes happen only when the capability is present.
 */
package net.mcreator.zzz.procedures;

import javax.annotation.Nullable;

import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityStageCheckProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is used, so the check runs once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Every lookup below goes through m_20202_, so this guard comes first.
		if (entity.m_20159_()) {
			if (entity.m_20202_().m_20072_()) {
				{
					// WATER takes precedence over the block checks.
					final String _setval = "WATER";
					entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Entity_Stage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(entity.m_20202_().m_20185_(), entity.m_20202_().m_20186_() - 3, entity.m_20202_().m_20189_())).m_60734_()) {
				// The checks move upward from three below to two below and then one below. AIR
				// needs all three positions to equal f_50016_, so for a y of 70 the blocks at 67,
				// 68 and 69 must all match, and a differing block at 68 alone gives GROUND.
				if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(entity.m_20202_().m_20185_(), entity.m_20202_().m_20186_() - 2, entity.m_20202_().m_20189_())).m_60734_()) {
					if (Blocks.f_50016_ == world.m_8055_(BlockPos.m_274561_(entity.m_20202_().m_20185_(), entity.m_20202_().m_20186_() - 1, entity.m_20202_().m_20189_())).m_60734_()) {
						{
							final String _setval = "AIR";
							entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Entity_Stage = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							final String _setval = "GROUND";
							entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Entity_Stage = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					{
						final String _setval = "GROUND";
						entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Entity_Stage = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				{
					final String _setval = "GROUND";
					entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Entity_Stage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
