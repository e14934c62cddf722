package net.mcreator.zzz.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * A Miyabi lives only while ridden: with no player within 2 of (x, y, z) riding her, the server
 * removes her.
 */
public class Miyabi_ClearProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 _center = new Vec3(x, y, z);
		if (world.m_6443_(Player.class, new AABB(_center, _center).m_82400_(2), e -> e.m_20202_() == entity).isEmpty() && !entity.m_9236_().m_5776_()) {
			entity.discard();
		}
	}
}
