/*
 * Reads the rider's Key_Lib key string and marks a pending water action for
 * MiyabiWaterPlayerProcedure to act on. "/X/" sets W_3 to "water_attack", and "/SPACE/" sets W_2
 * to "water_up".
 */
package net.mcreator.zzz.procedures;

import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.world.entity.Entity;

public class WaterBranchProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// "/X/" is checked first. If it is present while the vehicle's animation protection is
		// running, nothing is set, even if "/SPACE/" is also present.
		if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.contains("/X/")) {
			// Assumes the entity is riding. The attack is only queued when the vehicle's
			// protection counter is exactly 0.
			if (entity.getVehicle().getPersistentData().getDouble("Animation_Protection_Tick") == 0) {
				String _setval = "water_attack";
				entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.W_3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.contains("/SPACE/")) {
			String _setval = "water_up";
			entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.W_2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
