/*
 * Adds the "/S/" marker to the entity's Key_Lib string and syncs the change, at most once per
 * marker.
 */
package net.mcreator.zzz.procedures;

import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.world.entity.Entity;

public class Key_S_OnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib).contains("/S/")) {
			// Appending turns "/A/" into "/A//S/". The contains check above stops duplicates, so
			// the marker appears at most once.
			String _setval = ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib + "/S/");
			entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Key_Lib = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
