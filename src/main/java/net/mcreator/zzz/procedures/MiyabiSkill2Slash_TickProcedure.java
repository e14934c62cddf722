/*
 * Each call sprays slash particles above (x, y, z), stops gravity on the slash entity, and deals
 * 10 damage to everything in a cube around it except Miyabi, Miyabi summoners and dropped items.
 * It also schedules the slash's removal once it has slowed down. The slash entity is the damage
 * source, and on the server each tick of a slow slash queues its own delayed removal check.
 */
package net.mcreator.zzz.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.zzz.ZzzMod;
import net.mcreator.zzz.entity.MiyabiEntity;
import net.mcreator.zzz.init.ZzzModParticleTypes;
import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MiyabiSkill2Slash_TickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ZzzModParticleTypes.MIYABI_SKILL_2_SLASH_PARTICLE.get(), x, y + 2, z, 20, 0, 1.2, 0, 0.05);
		immediatesourceentity.setNoGravity(true);
		{
			final Vec3 _center = new Vec3(x, (y + 1), z);
			// The box is a point at (x, y + 1, z) grown by 3 on every side, which makes a 6×6×6
			// cube. Hits are sorted nearest first, but every entity that passes the filter is hurt
			// on each call, so the order only decides who is hurt first.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// When an entity has no player-variables capability, a fresh default object is
				// read in its place, so only entities that carry "Miyabi" as their summon
				// character are spared by the middle test.
				if (!(entityiterator instanceof MiyabiEntity) && !(entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Summon_Character.equals("Miyabi") && !(entityiterator instanceof ItemEntity)) {
					// Counts as a player attack caused by the slash entity. It is repeated on
					// every call, so an entity that stays in range is hit again each tick.
					entityiterator.hurt(new DamageSource(
							world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.PLAYER_ATTACK), immediatesourceentity),
							10);
				}
			}
		}
		// The sizes of the three velocity components are added together, not measured as a length.
		// At or below 0.8, removal is queued 20 ticks later, and the check is repeated then so a
		// slash that sped up in between survives.
		if (Math.abs(immediatesourceentity.getDeltaMovement().x()) + Math.abs(immediatesourceentity.getDeltaMovement().y()) + Math.abs(immediatesourceentity.getDeltaMovement().z()) <= 0.8) {
			ZzzMod.queueServerWork(20, () -> {
				// The client-side guard keeps the discard on the server.
				if (Math.abs(immediatesourceentity.getDeltaMovement().x()) + Math.abs(immediatesourceentity.getDeltaMovement().y()) + Math.abs(immediatesourceentity.getDeltaMovement().z()) <= 0.8
						&& !immediatesourceentity.level().isClientSide()) {
					immediatesourceentity.discard();
				}
			});
		}
	}
}
