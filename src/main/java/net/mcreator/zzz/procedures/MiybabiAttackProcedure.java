/*
 * Makes one combo hit in a fixed order: the sound, the damage pass, the energy gain, then
 * MiyabiEnergyDataBackProcedure with the same position and entity. The sound name and the energy
 * are both read from the entity's persistent data.
 */
package net.mcreator.zzz.procedures;

import java.util.Comparator;

import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One hit of the ground combo named by Final_Output (attack_a to attack_e): its sound, 4 damage
 * around the Miyabi, and 5 skill 1 energy.
 */
public class MiybabiAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The sound id is built from Final_Output: attack_c, for example, gives
				// zzz:miyabi_attack_c, so each combo stage needs its own registered sound.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_" + entity.getPersistentData().m_128461_("Final_Output"))),
						SoundSource.NEUTRAL, 3, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_" + entity.getPersistentData().m_128461_("Final_Output"))), SoundSource.NEUTRAL,
						3, 1, false);
			}
		}
		// Everything within 3 is hit except the Miyabi herself, dropped items and her rider, whose
		// Summon_Character is "Miyabi".
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// The box reaches 3 along each axis, so it is a cube and corners up to about 5.2 away (the
		// square root of 27) are still hit; targets are sorted nearest first by squared distance.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
			// Entities without the player capability are tested against a fresh PlayerVariables
			// instead.
			if (entityiterator != entity && !(entityiterator instanceof ItemEntity)
					&& !(entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Summon_Character.equals("Miyabi")) {
				// The Miyabi is given as the damage source's entity, so the hit is credited to
				// her.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), 4);
			}
		}
		// Skill 1 costs 20; each hit gives 5 while the store is below 100.
		if (entity.getPersistentData().m_128459_("Skill_1_point") < 100) {
			entity.getPersistentData().m_128347_("Skill_1_point", entity.getPersistentData().m_128459_("Skill_1_point") + 5);
		}
		MiyabiEnergyDataBackProcedure.execute(world, x, y, z, entity);
	}
}
