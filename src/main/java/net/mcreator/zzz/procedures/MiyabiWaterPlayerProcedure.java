/*
 * Turns a pending water action held in the rider's capability into the vehicle's "Final_Output"
 * string. It then clears that pending slot and the key buffer. W_3 is tested before W_2, so when
 * both are set the attack is sent first and the "water_up" request waits for a later call.
 */
package net.mcreator.zzz.procedures;

import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.world.entity.Entity;

public class MiyabiWaterPlayerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).W_3.equals("water_attack")) {
			{
				// Assumes the entity is riding, since the output is written on its vehicle.
				entity.getVehicle().getPersistentData().putString("Final_Output", "water_attack");
			}
			entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.W_3 = "";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Clearing Key_Lib stops WaterBranchProcedure from setting the same action again
				// from the same keys on its next run.
				capability.Key_Lib = "";
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).W_2.equals("water_up")) {
			{
				entity.getVehicle().getPersistentData().putString("Final_Output", "water_up");
			}
			entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.W_2 = "";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Key_Lib = "";
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
