package net.mcreator.zzz.procedures;

import net.minecraft.world.entity.Entity;

public class UnableToMove_StartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A grounded start stores the position so the tick can pin the entity there. An airborne
		// start stores only the flag, and the tick holds vertical motion at zero instead.
		if (entity.onGround()) {
			{
				boolean _setval = false;
				entity.getPersistentData().putBoolean("start_in_air", _setval);
			}
			{
				double _setval = entity.getX();
				entity.getPersistentData().putDouble("LOCATION_X", _setval);
			}
			{
				double _setval = entity.getZ();
				entity.getPersistentData().putDouble("LOCATION_Z", _setval);
			}
			{
				double _setval = entity.getY();
				entity.getPersistentData().putDouble("LOCATION_Y", _setval);
			}
		} else {
			{
				boolean _setval = true;
				entity.getPersistentData().putBoolean("start_in_air", _setval);
			}
		}
	}
}
