package net.mcreator.zzz.procedures;

import net.mcreator.zzz.entity.MiyabiEntity;
import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Hands a Miyabi rider's keys on each server player tick (END phase): the branch procedure of the
 * rider's Entity_Stage turns Key_Lib into queued inputs, then its player procedure writes them to the
 * Miyabi's Final_Output.
 */
@Mod.EventBusSubscriber
public class MiyabiRiderInputProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null || entity.m_9236_().m_5776_() || !(entity.m_20202_() instanceof MiyabiEntity))
			return;
		String stage = (entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Entity_Stage;
		if (stage.equals("GROUND")) {
			GroundBranchProcedure.execute(world, entity);
			MiyabiGroundPlayerProcedure.execute(world, entity);
		} else if (stage.equals("AIR")) {
			AirBranchProcedure.execute(entity);
			MiyabiAirPlayerProcedure.execute(entity);
		} else if (stage.equals("WATER")) {
			WaterBranchProcedure.execute(entity);
			MiyabiWaterPlayerProcedure.execute(entity);
		}
	}
}
