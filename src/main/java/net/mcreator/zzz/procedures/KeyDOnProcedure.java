/*
 * Appends the "/D/" token to Key_Lib and syncs it when the token is not already there; for example
 * "/A/" becomes "/A//D/".
 */
package net.mcreator.zzz.procedures;

import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.world.entity.Entity;

public class KeyDOnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Calling this twice leaves only one copy of "/D/". An entity without the capability reads
		// a fresh default, and nothing is saved.
		if (!(entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.contains("/D/")) {
			String _setval = (entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib + "/D/";
			entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Key_Lib = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
