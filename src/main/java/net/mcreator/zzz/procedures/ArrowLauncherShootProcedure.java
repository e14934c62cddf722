/*
 * Fires a volley of 40 arrows from the entity, each on its own queued server task with a random
 * delay from 1 to 10, so the shots spread out instead of leaving in one burst.
 */
package net.mcreator.zzz.procedures;

import net.mcreator.zzz.ZzzMod;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ArrowLauncherShootProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		for (int index0 = 0; index0 < 40; index0++) {
			// Each task reads the entity's x and z when it runs, but y is the value passed in at
			// call time, so a moving shooter fires from its current horizontal spot at the
			// original height.
			ZzzMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 1, 10), () -> {
				// On a non-server level the task does nothing.
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, float damage, int knockback, byte piercing) {
							AbstractArrow entityToSpawn = new Arrow(EntityType.f_20548_, level);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_36767_(piercing);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, 5, 1, (byte) 99);
					_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1, y + 1, entity.m_20189_() + entity.m_20154_().f_82481_ * 1);
					// The terms multiplied by 0 add nothing, so the direction is exactly the
					// m_20154_ vector, with 2.5f and 8 as the final arguments.
					_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ + entity.m_20154_().f_82481_ * 0, entity.m_20154_().f_82480_ - entity.m_20154_().f_82480_ * 0,
							entity.m_20154_().f_82481_ - entity.m_20154_().f_82479_ * 0, 2.5f, 8);
					projectileLevel.m_7967_(_entityToSpawn);
				}
			});
		}
	}
}
