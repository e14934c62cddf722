/*
 * Counts down the entity's Animation_Protection_Tick value by one per call. Once the value sits at
 * zero, it schedules a check one tick later that picks the next animation procedure: the water one
 * when m_20069_ holds on the entity, otherwise the ground or air one, chosen by the Entity_Stage
 * of a nearby entity whose m_20202_ is this entity.
 */
package net.mcreator.zzz.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.zzz.ZzzMod;
import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MiyabiAnimationProtectionTickProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null) return;
        // The value is lowered only while above zero, so it stops at 0; for example 1 becomes 0,
        // and the zero branch below then runs in the same call.
        if (entity.getPersistentData().m_128459_("Animation_Protection_Tick") > 0) {
            entity.getPersistentData().m_128347_("Animation_Protection_Tick", entity.getPersistentData().m_128459_("Animation_Protection_Tick") - 1);
        }
        if (entity.getPersistentData().m_128459_("Animation_Protection_Tick") == 0) {
           ZzzMod.queueServerWork(1, () -> {
			// The value is read again inside the delayed task, so if it was raised during the
			// one-tick wait, no animation procedure runs.
			if (entity.getPersistentData().m_128459_("Animation_Protection_Tick") == 0) {
				if (entity.m_20069_()) {
					MiyabiANIMWaterProcedure.execute(entity);
				} else {
					{
						// The box is inflated by 1.5 on each side of a point 1.5 above the entity,
						// so it spans from the entity's y to y + 3.
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator.m_20159_()) {
								if (entityiterator.m_20202_() == entity) {
									// A stage other than GROUND or AIR runs nothing. The ground
									// procedure gets the x, y, z passed to execute, not the
									// entity's position when the task runs.
									if ((entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Entity_Stage.equals("GROUND")) {
										MiyabiANIMGroundProcedure.execute(world, x, y, z, entity);
									} else {
										if ((entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Entity_Stage.equals("AIR")) {
											MiyabiANIMAirProcedure.execute(world, entity);
										}
									}
								}
							}
						}
					}
				}
			}
		});
        }
    }
}
