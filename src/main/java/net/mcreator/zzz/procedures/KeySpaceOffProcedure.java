/*
 * Removes the "/SPACE/" token from the Key_Lib player variable and syncs the result; for example
 * "/SPACE//A/" becomes "/A/", and the other tokens remain.
 */
package net.mcreator.zzz.procedures;

import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.world.entity.Entity;

public class KeySpaceOffProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// replace removes every copy of "/SPACE/". An entity lacking the capability reads a
		// throwaway default, and ifPresent writes nothing back.
		if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.contains("/SPACE/")) {
			String _setval = (entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.replace("/SPACE/", "");
			entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Key_Lib = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
