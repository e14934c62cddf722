/*
 * Runs a dash attack for the entity by scheduling work on the server queue. After 4 ticks it plays
 * a sound and launches the entity horizontally, at tick 10 it stops it, and 18 area hits land at
 * random between ticks 4 and 13. The point costs are applied at once, before any scheduled work
 * runs, and MiyabiEnergyDataBackProcedure is called last with the same arguments. The sound plays
 * at the given x, y, z, but each hit is centred on the entity's position at the moment it runs.
 */
package net.mcreator.zzz.procedures;

import java.util.Comparator;

import net.mcreator.zzz.ZzzMod;
import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MiyabiSkill1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ZzzMod.queueServerWork(4, () -> {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// On the server the sound is broadcast with a null player; on the client it
					// plays locally only. Volume is 8 and pitch is 1.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_skill_1")), SoundSource.NEUTRAL, 8, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_skill_1")), SoundSource.NEUTRAL, 8, 1, false);
				}
			}
			// The velocity is the look vector's x and z times 6, with zero vertical speed. Facing
			// along +x gives (6, 0, 0) until the reset at tick 10. Looking up or down shrinks the
			// horizontal parts and so shortens the dash.
			entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 6, 0, entity.m_20154_().f_82481_ * 6));
		});
		ZzzMod.queueServerWork(10, () -> entity.m_20256_(new Vec3(0, 0, 0)));
		for (int index0 = 0; index0 < 18; index0++) {
			// Each delay is drawn separately from 4 to 13, so several hits can share a tick. A
			// target in range for all 18 hits takes 18 × 3 = 54 damage before any reduction.
			ZzzMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 4, 13), () -> {
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// m_82400_(2.5) grows a zero-size box by 2.5 on each side, giving a 5-block cube
				// rather than a sphere. Targets are sorted nearest first by squared distance.
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
					if (entityiterator != entity) {
						// Skips the caster, entities whose Summon_Character (or its default)
						// equals "Miyabi", and item entities.
						if (!(entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Summon_Character
								.equals("Miyabi")) {
							if (!(entityiterator instanceof ItemEntity)) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), 3);
							}
						}
					}
				}
			});
		}
		// The cost is deducted without a balance check, so a call at 15 points leaves -5.
		entity.getPersistentData().m_128347_("Skill_1_point", entity.getPersistentData().m_128459_("Skill_1_point") - 20);
		// The +2 applies only while below 6, so the total can reach 7: 5 becomes 7, and 6 stays 6.
		if (entity.getPersistentData().m_128459_("Skill_2_point") < 6) {
			entity.getPersistentData().m_128347_("Skill_2_point", entity.getPersistentData().m_128459_("Skill_2_point") + 2);
		}
		MiyabiEnergyDataBackProcedure.execute(world, x, y, z, entity);
	}
}
