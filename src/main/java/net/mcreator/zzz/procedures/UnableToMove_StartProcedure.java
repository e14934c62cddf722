/*
 * Records whether the entity starts its hold in the air. When it starts on the ground, it also
 * stores its current position as the anchor that UnableToMove_TickProcedure teleports back to.
 */
package net.mcreator.zzz.procedures;

import net.minecraft.world.entity.Entity;

public class UnableToMove_StartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.onGround()) {
			{
				entity.getPersistentData().putBoolean("start_in_air", false);
			}
			{
				entity.getPersistentData().putDouble("LOCATION_X", entity.getX());
			}
			{
				entity.getPersistentData().putDouble("LOCATION_Z", entity.getZ());
			}
			{
				entity.getPersistentData().putDouble("LOCATION_Y", entity.getY());
			}
		} else {
			{
				// The stored location is left unchanged here, since airborne holds only stop
				// vertical motion.
				entity.getPersistentData().putBoolean("start_in_air", true);
			}
		}
	}
}
