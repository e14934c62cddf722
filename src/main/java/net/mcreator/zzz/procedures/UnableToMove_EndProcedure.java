/*
 * Resets "start_in_air" to false when the hold ends.
 */
package net.mcreator.zzz.procedures;

import net.minecraft.world.entity.Entity;

public class UnableToMove_EndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			entity.getPersistentData().putBoolean("start_in_air", false);
		}
	}
}
