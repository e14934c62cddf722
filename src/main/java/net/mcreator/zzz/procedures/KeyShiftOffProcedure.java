/*
 * Clears the "/SHIFT/" token from Key_Lib. Then, when entity.m_20159_() holds and the entity from
 * m_20202_() has Animation_Protection_Tick at or below zero, it queues a delayed reset of that
 * entity's animation to "empty".
 */
package net.mcreator.zzz.procedures;

import net.mcreator.zzz.ZzzMod;
import net.mcreator.zzz.entity.MiyabiEntity;
import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class KeyShiftOffProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.contains("/SHIFT/")) {
			String _setval = (entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.replace("/SHIFT/", "");
			entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Key_Lib = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// m_128459_ reads Animation_Protection_Tick from persistent data; a positive value blocks
		// the queued reset.
		if (entity.m_20159_() && entity.m_20202_().getPersistentData().m_128459_("Animation_Protection_Tick") <= 0) {
			{
				// The work is queued with a delay argument of 3. Inside, the protection check runs
				// again on the entity m_20202_() returns at that time, and setAnimation is called
				// only for a MiyabiEntity.
				ZzzMod.queueServerWork(3, () -> {
					// the rider may have dismounted during the delay
					if (entity.m_20202_() != null && (entity.m_20202_().getPersistentData().m_128459_("Animation_Protection_Tick") <= 0) && entity.m_20202_() instanceof MiyabiEntity) {
						((MiyabiEntity) entity.m_20202_()).setAnimation("empty");
					}
				});
			}
		}
	}
}
