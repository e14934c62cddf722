/*
 * Moves a buffered player input from the player's capability into the ridden entity's
 * "Final_Output" command. It then clears the buffered value and "Key_Lib", syncing each, so the
 * input is delivered once. An attack wins over an air jump: if both are set, only the attack is
 * sent and "A_1" waits for a later call.
 */
package net.mcreator.zzz.procedures;

import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.world.entity.Entity;

public class MiyabiAirPlayerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// orElse supplies default PlayerVariables when the capability is absent, and the clears
		// below use ifPresent, so they then change nothing.
		if (((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).A_2).contains("attack_")) {
			(entity.getVehicle()).getPersistentData().putString("Final_Output", (entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).A_2);
			{
				final String _setval = "";
				entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A_2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final String _setval = "";
				entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Key_Lib = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// The stored command is spelled "Air_Jump", not the "Air_JUMP" tested here.
			if (((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).A_1).equals("Air_JUMP")) {
				(entity.getVehicle()).getPersistentData().putString("Final_Output", "Air_Jump");
				{
					final String _setval = "";
					entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.A_1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final String _setval = "";
					entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Key_Lib = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
