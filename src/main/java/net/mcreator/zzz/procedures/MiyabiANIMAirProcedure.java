/*
 * Handles a pending air action stored in the entity's persistent "Final_Output" string. It plays
 * the matching animation, applies movement and effects for an aerial attack or air jump, and then
 * clears the command. Each branch sets Animation_Protection_Tick to 5 and adds a FLYING effect on
 * the server. When no FLYING effect is active, the idle airborne animation follows vertical
 * velocity instead.
 */
package net.mcreator.zzz.procedures;

import net.mcreator.zzz.ZzzMod;
import net.mcreator.zzz.entity.MiyabiEntity;
import net.mcreator.zzz.init.ZzzModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class MiyabiANIMAirProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getPersistentData().getString("Final_Output")).equals("attack_a_air")) {
			if (entity instanceof MiyabiEntity) {
				((MiyabiEntity) entity).setAnimation("attack_a_air");
			}
			entity.getPersistentData().putDouble("Animation_Protection_Tick", 5);
			if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
				_livEnt.addEffect(new MobEffectInstance(ZzzModMobEffects.UNABLE_TO_MOVE.get(), 25, 1, false, false));
			// Runs two ticks later through the server work queue and sets velocity to 1.5 times
			// the horizontal look components with no vertical motion. Looking level along +x gives
			// (1.5, 0, 0).
			ZzzMod.queueServerWork(2, () -> {
				entity.setDeltaMovement(new Vec3(1.5 * entity.getLookAngle().x, 0, 1.5 * entity.getLookAngle().z));
			});
			if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
				_livEnt.addEffect(new MobEffectInstance(ZzzModMobEffects.FLYING.get(), 25, 1, false, false));
		}
		if ((entity.getPersistentData().getString("Final_Output")).equals("attack_b_air")) {
			if (entity instanceof MiyabiEntity) {
				((MiyabiEntity) entity).setAnimation("attack_b_air");
			}
			entity.getPersistentData().putDouble("Animation_Protection_Tick", 5);
			// Removes any UNABLE_TO_MOVE effect, such as the 25-tick one attack_a_air applies,
			// before the downward slam.
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(ZzzModMobEffects.UNABLE_TO_MOVE.get());
			ZzzMod.queueServerWork(2, () -> {
				entity.setDeltaMovement(new Vec3(0, -5, 0));
			});
			if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
				_livEnt.addEffect(new MobEffectInstance(ZzzModMobEffects.FLYING.get(), 60, 1, false, false));
		}
		if ((entity.getPersistentData().getString("Final_Output")).equals("Air_Jump")) {
			if (entity instanceof MiyabiEntity) {
				((MiyabiEntity) entity).setAnimation("jump");
			}
			entity.getPersistentData().putDouble("Animation_Protection_Tick", 5);
			// Keeps the horizontal velocity and replaces the vertical part with 0.8, so the jump
			// does not depend on the current falling speed.
			entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), 0.8, entity.getDeltaMovement().z()));
			if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
				_livEnt.addEffect(new MobEffectInstance(ZzzModMobEffects.FLYING.get(), 5, 1, false, false));
		}
		if (!(entity.getPersistentData().getString("Final_Output")).equals("")) {
			entity.getPersistentData().putString("Final_Output", "");
		}
		// Final_Output is always empty after the clear above, so only FLYING decides. A branch
		// that just added FLYING on the server skips the idle animation on this call.
		if ((entity.getPersistentData().getString("Final_Output")).equals("")
				&& !(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(ZzzModMobEffects.FLYING.get()))) {
			// Negative vertical velocity means the entity is falling, so the falling animation is
			// chosen.
			if (entity.getDeltaMovement().y() < 0) {
				if (entity instanceof MiyabiEntity) {
					((MiyabiEntity) entity).setAnimation("jumpdown");
				}
			} else {
				if (entity instanceof MiyabiEntity) {
					((MiyabiEntity) entity).setAnimation("jumpup");
				}
			}
		}
	}
}
