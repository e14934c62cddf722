/*
 * Each tick, holds the entity in place according to how the hold started. An airborne start keeps
 * horizontal velocity but loses vertical velocity, so the entity hovers. A grounded start is
 * teleported back to the stored anchor.
 */
package net.mcreator.zzz.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class UnableToMove_TickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().getBoolean("start_in_air")) {
			{
				entity.setDeltaMovement(new Vec3((entity.getDeltaMovement().x()), 0, (entity.getDeltaMovement().z())));
			}
		} else {
			{
				Entity _ent = entity;
				_ent.teleportTo(entity.getPersistentData().getDouble("LOCATION_X"), entity.getPersistentData().getDouble("LOCATION_Y"), entity.getPersistentData().getDouble("LOCATION_Z"));
				// Server players are also moved through their connection, keeping their current
				// yaw and pitch, so the client's own position is corrected too.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(entity.getPersistentData().getDouble("LOCATION_X"), entity.getPersistentData().getDouble("LOCATION_Y"), entity.getPersistentData().getDouble("LOCATION_Z"), _ent.getYRot(),
							_ent.getXRot());
			}
		}
	}
}
