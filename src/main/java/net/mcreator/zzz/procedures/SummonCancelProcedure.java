/*
 * Dismounts a riding entity and clears HandRenderCancel, so its model and hands render again. An
 * entity that is not riding is left untouched.
 */
package net.mcreator.zzz.procedures;

import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.world.entity.Entity;

public class SummonCancelProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.isPassenger()) {
			entity.stopRiding();
			boolean _setval = false;
			entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HandRenderCancel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
