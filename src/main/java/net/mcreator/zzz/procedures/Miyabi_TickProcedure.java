/*
 * Per-tick upkeep for a Miyabi entity. It runs the animation-protection and clear procedures
 * first, cancels fall damage, slowly refills Final_Energy, and grants bullet resistance while the
 * entity has Speed.
 */
package net.mcreator.zzz.procedures;

import net.mcreator.zzz.init.ZzzModMobEffects;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class Miyabi_TickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		MiyabiAnimationProtectionTickProcedure.execute(world, x, y, z, entity);
		Miyabi_ClearProcedure.execute(world, x, y, z, entity);
		// Fall distance is reset every tick, so the entity never builds up fall damage.
		entity.fallDistance = 0;
		// There is a 1-in-20 chance per tick to add 5 energy. Starting from a multiple of 5, a
		// value of 595 rises to 600 and then stops, because 600 fails the < 600 test.
		if (Mth.nextInt(RandomSource.create(), 1, 20) == 1 && entity.getPersistentData().getDouble("Final_Energy") < 600) {
			entity.getPersistentData().putDouble("Final_Energy", entity.getPersistentData().getDouble("Final_Energy") + 5);
			MiyabiEnergyDataBackProcedure.execute(world, x, y, z, entity);
		}
		if (entity instanceof LivingEntity _livEnt8 && _livEnt8.hasEffect(MobEffects.MOVEMENT_SPEED)) {
			// The effect lasts 10 ticks at amplifier 1 and is hidden. It is renewed every tick
			// while Speed lasts, so it runs out within 10 ticks after Speed ends.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ZzzModMobEffects.BULLET_RESISTANCE.get(), 10, 1, false, false));
		}
	}
}
