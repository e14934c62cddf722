/*
 * Appends the "/SHIFT/" token to the Key_Lib player variable and syncs it; for example "/A/"
 * becomes "/A//SHIFT/".
 */
package net.mcreator.zzz.procedures;

import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.world.entity.Entity;

public class KeyShiftOnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The contains check keeps a single "/SHIFT/" across repeated calls. Without the
		// capability, a fresh default is read and nothing is stored.
		if (!(entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.contains("/SHIFT/")) {
			String _setval = (entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib + "/SHIFT/";
			entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Key_Lib = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
