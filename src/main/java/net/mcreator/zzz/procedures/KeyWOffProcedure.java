/*
 * Removes the "/W/" marker from the entity's Key_Lib string and syncs the change. When the marker
 * is absent, nothing is written or synced.
 */
package net.mcreator.zzz.procedures;

import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.world.entity.Entity;

public class KeyWOffProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib).contains("/W/")) {
			// replace drops every occurrence, so "/A//W/" becomes "/A/". If the capability is
			// missing, the fresh PlayerVariables read here is discarded, because ifPresent writes
			// nothing.
			String _setval = ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib).replace("/W/", "");
			entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Key_Lib = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
