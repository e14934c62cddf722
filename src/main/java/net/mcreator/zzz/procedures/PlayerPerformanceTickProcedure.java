/*
 * At the end of every player tick, counts Performance_Tick down by one while it is positive. It
 * then writes an FOV value for the remaining count into the player's persistent data. Once the
 * count reaches 0, nothing more is written, so "FOV" stays at its last value, 35.
 */
package net.mcreator.zzz.procedures;

import javax.annotation.Nullable;

import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerPerformanceTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Public entry point with no event, for callers outside the tick handler.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Performance_Tick > 0) {
			entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Performance_Tick = (entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Performance_Tick
						- 1;
				capability.syncPlayerVariables(entity);
			});
			{
				// FOV = 35 + 2.5·(e^(0.045·t) − 1), using the count t after it has been
				// decremented. For t = 20 this gives 35 + 2.5·(2.4596 − 1) ≈ 38.65, and for t = 0
				// it gives exactly 35.
				entity.getPersistentData().putDouble("FOV", 35 + 2.5 * ((Math.pow(Math.E, 0.045 * (entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Performance_Tick))
						- 1));
			}
		}
	}
}
