/*
 * Picks the in-water animation from the "Final_Output" command and the entity's motion.
 * "water_attack" plays the attack with a 10-tick guard, "water_up" lifts the entity, and an empty
 * command chooses between standing still and swimming.
 */
package net.mcreator.zzz.procedures;

import net.mcreator.zzz.entity.MiyabiEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class MiyabiANIMWaterProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// water_attack is cleared at once, so it plays a single time.
		if ((entity.getPersistentData().getString("Final_Output")).equals("water_attack")) {
			{
				entity.getPersistentData().putString("Final_Output", "");
			}
			if (entity instanceof MiyabiEntity _datEntSetS)
				_datEntSetS.setAnimation("water_attack");
			{
				entity.getPersistentData().putDouble("Animation_Protection_Tick", 10);
			}
		} else if ((entity.getPersistentData().getString("Final_Output")).equals("water_up")) {
			{
				Entity _ent = entity;
				_ent.setDeltaMovement(new Vec3(_ent.getDeltaMovement().x(), 0.5, _ent.getDeltaMovement().z()));
			}
			// The entity counts as still only when both x and z are exactly zero; any horizontal
			// speed, however small, selects "swim".
			if (entity.getDeltaMovement().x() == 0) {
				if (entity.getDeltaMovement().z() == 0) {
					if (entity instanceof MiyabiEntity _datEntSetS)
						_datEntSetS.setAnimation("water");
				} else {
					if (entity instanceof MiyabiEntity _datEntSetS)
						_datEntSetS.setAnimation("swim");
				}
			} else {
				if (entity instanceof MiyabiEntity _datEntSetS)
					_datEntSetS.setAnimation("swim");
			}
		} else if ((entity.getPersistentData().getString("Final_Output")).equals("")) {
			if (entity.getDeltaMovement().x() == 0) {
				if (entity.getDeltaMovement().z() == 0) {
					if (entity instanceof MiyabiEntity _datEntSetS)
						_datEntSetS.setAnimation("water");
				} else {
					if (entity instanceof MiyabiEntity _datEntSetS)
						_datEntSetS.setAnimation("swim");
				}
			} else {
				if (entity instanceof MiyabiEntity _datEntSetS)
					_datEntSetS.setAnimation("swim");
			}
		}
		// Other commands, "water_up" included, stay stored while the guard is nonzero, so
		// "water_up" keeps lifting the entity on each call until the guard reads 0.
		if (!(entity.getPersistentData().getString("Final_Output")).equals("") && (entity.getPersistentData().getDouble("Animation_Protection_Tick")) == 0) {
			entity.getPersistentData().putString("Final_Output", "");
		}
	}
}
