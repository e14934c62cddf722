/*
 * Turns a one-shot command string stored under "Final_Output" in the entity's persistent data into
 * an action on the ground. Each recognised value picks an animation for a MiyabiEntity, writes a
 * length in ticks to "Animation_Protection_Tick", may add hidden status effects on the server side
 * and may push the entity. Attacks and skills are then handed to the matching Miyabi attack or
 * skill procedure. Values are matched exactly and case-sensitively, so "dodge_front" matches no
 * branch, and any non-empty command is wiped at the end so it acts for one call only.
 */
package net.mcreator.zzz.procedures;

import net.mcreator.zzz.ZzzMod;
import net.mcreator.zzz.entity.MiyabiEntity;
import net.mcreator.zzz.init.ZzzModMobEffects;
import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MiyabiANIMGroundProcedure {
	/**
	 * The x, y, z arguments are used only for the dodge sound and are passed unchanged to the
	 * skill and attack procedures; a null entity returns before anything is read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The animation is set to "empty" before "final" in the same call, and the 80-tick guard
		// written between them equals the length of both effects added below.
		if ((entity.getPersistentData().getString("Final_Output")).equals("FINAL")) {
			if (entity instanceof MiyabiEntity _datEntSetS)
				_datEntSetS.setAnimation("empty");
			{
				entity.getPersistentData().putDouble("Animation_Protection_Tick", 80);
			}
			if (entity instanceof MiyabiEntity _datEntSetS)
				_datEntSetS.setAnimation("final");
			MiyabiFinalProcedure.execute(world, x, y, z, entity);
			// Effects are added only off the client; the arguments are length in ticks, amplifier
			// 1 (level II), and false for both ambient and visible, so no particles show.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ZzzModMobEffects.UNABLE_TO_MOVE.get(), 80, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ZzzModMobEffects.ACTION_PROTECTION.get(), 80, 1, (false), (false)));
		}
		// The four dodges form one else-if chain: 5 ticks of action protection, a 5-tick guard,
		// the dodge sound, and a velocity of twice the horizontal look direction that replaces any
		// current motion, falling included.
		if ((entity.getPersistentData().getString("Final_Output")).equals("DODGE_FRONT")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ZzzModMobEffects.ACTION_PROTECTION.get(), 5, 1, (false), (false)));
			if (entity instanceof MiyabiEntity _datEntSetS)
				_datEntSetS.setAnimation("dodge");
			{
				entity.getPersistentData().putDouble("Animation_Protection_Tick", 5);
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// On the server, a null player makes the sound go to every nearby player at
					// volume 3 and pitch 1; on the client it plays locally, with distance delay
					// off.
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_dodge")), SoundSource.NEUTRAL, 3,
							1);
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_dodge")), SoundSource.NEUTRAL, 3, 1, false);
				}
			}
			// Example: a look of (1, 0, 0) gives (2, 0, 0); a look pitched 45° down, (0.71, -0.71,
			// 0), gives only (1.41, 0, 0), so looking up or down shortens the dodge.
			entity.setDeltaMovement(new Vec3(2 * entity.getLookAngle().x, 0 * entity.getLookAngle().y, 2 * entity.getLookAngle().z));
		} else if ((entity.getPersistentData().getString("Final_Output")).equals("DODGE_BACK")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ZzzModMobEffects.ACTION_PROTECTION.get(), 5, 1, (false), (false)));
			if (entity instanceof MiyabiEntity _datEntSetS)
				_datEntSetS.setAnimation("dodge_back");
			{
				entity.getPersistentData().putDouble("Animation_Protection_Tick", 5);
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_dodge")), SoundSource.NEUTRAL, 3,
							1);
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_dodge")), SoundSource.NEUTRAL, 3, 1, false);
				}
			}
			// The same push reversed: a look of (1, 0, 0) gives (-2, 0, 0).
			entity.setDeltaMovement(new Vec3(-2 * entity.getLookAngle().x, 0 * entity.getLookAngle().y, -2 * entity.getLookAngle().z));
		} else if ((entity.getPersistentData().getString("Final_Output")).equals("DODGE_LEFT")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ZzzModMobEffects.ACTION_PROTECTION.get(), 5, 1, (false), (false)));
			if (entity instanceof MiyabiEntity _datEntSetS)
				_datEntSetS.setAnimation("dodge_left");
			{
				entity.getPersistentData().putDouble("Animation_Protection_Tick", 5);
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_dodge")), SoundSource.NEUTRAL, 3,
							1);
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_dodge")), SoundSource.NEUTRAL, 3, 1, false);
				}
			}
			// sideways push: look direction turned a quarter turn in the horizontal plane
			entity.setDeltaMovement(new Vec3(2 * entity.getLookAngle().z, 0 * entity.getLookAngle().y, -2 * entity.getLookAngle().x));
		} else if ((entity.getPersistentData().getString("Final_Output")).equals("DODGE_RIGHT")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ZzzModMobEffects.ACTION_PROTECTION.get(), 5, 1, (false), (false)));
			if (entity instanceof MiyabiEntity _datEntSetS)
				_datEntSetS.setAnimation("dodge_right");
			{
				entity.getPersistentData().putDouble("Animation_Protection_Tick", 5);
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_dodge")), SoundSource.NEUTRAL, 3,
							1);
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_dodge")), SoundSource.NEUTRAL, 3, 1, false);
				}
			}
			// The opposite quarter turn to the left dodge: a look of (1, 0, 0) gives (0, 0, 2)
			// here and (0, 0, -2) for DODGE_LEFT.
			entity.setDeltaMovement(new Vec3(-2 * entity.getLookAngle().z, 0 * entity.getLookAngle().y, 2 * entity.getLookAngle().x));
		}
		// BLOCK gives a 10-tick AUTOBLOCK effect matching its 10-tick guard; it calls no other
		// procedure and leaves motion unchanged.
		if ((entity.getPersistentData().getString("Final_Output")).equals("BLOCK")) {
			{
				entity.getPersistentData().putDouble("Animation_Protection_Tick", 10);
			}
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ZzzModMobEffects.AUTOBLOCK.get(), 10, 1, (false), (false)));
			if (entity instanceof MiyabiEntity _datEntSetS)
				_datEntSetS.setAnimation("block");
		}
		// The animation goes to "empty" now and to "skill" one tick later through the server work
		// queue. The lambda checks the type again because it runs after this call returns, while
		// the skill procedure below runs at once.
		if ((entity.getPersistentData().getString("Final_Output")).equals("SKILL_1")) {
			if (entity instanceof MiyabiEntity _datEntSetS)
				_datEntSetS.setAnimation("empty");
			ZzzMod.queueServerWork(1, () -> {
				if (entity instanceof MiyabiEntity _datEntSetS)
					_datEntSetS.setAnimation("skill");
			});
			{
				entity.getPersistentData().putDouble("Animation_Protection_Tick", 16);
			}
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ZzzModMobEffects.ACTION_PROTECTION.get(), 16, 1, (false), (false)));
			MiyabiSkill1Procedure.execute(world, x, y, z, entity);
		}
		if ((entity.getPersistentData().getString("Final_Output")).equals("SKILL_1_0")) {
			if (entity instanceof MiyabiEntity _datEntSetS)
				_datEntSetS.setAnimation("empty");
			ZzzMod.queueServerWork(1, () -> {
				if (entity instanceof MiyabiEntity _datEntSetS)
					_datEntSetS.setAnimation("skill_0");
			});
			{
				entity.getPersistentData().putDouble("Animation_Protection_Tick", 15);
			}
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ZzzModMobEffects.UNABLE_TO_MOVE.get(), (int) (entity.getPersistentData().getDouble("Animation_Protection_Tick") + 5), 1, (false), (false)));
			MiyabiSkill0Procedure.execute(world, x, y, z, entity);
		}
		// The three SKILL_2 stages share MiyabiSkill2Procedure and differ only in animation and
		// length: 10, 10 and 49 ticks of guard and action protection.
		if ((entity.getPersistentData().getString("Final_Output")).equals("SKILL_2_A")) {
			if (entity instanceof MiyabiEntity _datEntSetS)
				_datEntSetS.setAnimation("skill2_a");
			{
				entity.getPersistentData().putDouble("Animation_Protection_Tick", 10);
			}
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ZzzModMobEffects.ACTION_PROTECTION.get(), 10, 1, (false), (false)));
			MiyabiSkill2Procedure.execute(world, x, y, z, entity);
		}
		if ((entity.getPersistentData().getString("Final_Output")).equals("SKILL_2_B")) {
			if (entity instanceof MiyabiEntity _datEntSetS)
				_datEntSetS.setAnimation("skill2_b");
			{
				entity.getPersistentData().putDouble("Animation_Protection_Tick", 10);
			}
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ZzzModMobEffects.ACTION_PROTECTION.get(), 10, 1, (false), (false)));
			MiyabiSkill2Procedure.execute(world, x, y, z, entity);
		}
		if ((entity.getPersistentData().getString("Final_Output")).equals("SKILL_2_C")) {
			if (entity instanceof MiyabiEntity _datEntSetS)
				_datEntSetS.setAnimation("skill2_c2");
			{
				entity.getPersistentData().putDouble("Animation_Protection_Tick", 49);
			}
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ZzzModMobEffects.ACTION_PROTECTION.get(), 49, 1, (false), (false)));
			MiyabiSkill2Procedure.execute(world, x, y, z, entity);
		}
		// This plays "skill2_a" now and switches to "skill2_b" after 16 ticks, inside the 30-tick
		// guard; MiyabiSkill2SPProcedure runs at once, not at the switch.
		if ((entity.getPersistentData().getString("Final_Output")).equals("SKILL_2_B_SPECIAL")) {
			if (entity instanceof MiyabiEntity _datEntSetS)
				_datEntSetS.setAnimation("skill2_a");
			ZzzMod.queueServerWork(16, () -> {
				if (entity instanceof MiyabiEntity _datEntSetS)
					_datEntSetS.setAnimation("skill2_b");
			});
			{
				entity.getPersistentData().putDouble("Animation_Protection_Tick", 30);
			}
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ZzzModMobEffects.ACTION_PROTECTION.get(), 30, 1, (false), (false)));
			MiyabiSkill2SPProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getPersistentData().getString("Final_Output")).equals("SKILL_2_C_SPECIAL")) {
			if (entity instanceof MiyabiEntity _datEntSetS)
				_datEntSetS.setAnimation("skill2_a");
			ZzzMod.queueServerWork(16, () -> {
				if (entity instanceof MiyabiEntity _datEntSetS)
					_datEntSetS.setAnimation("skill2_b");
			});
			// This adds a third stage at 32 ticks, after skill2_b at 16. The 80-tick guard and
			// effect cover the whole chain.
			ZzzMod.queueServerWork(32, () -> {
				if (entity instanceof MiyabiEntity _datEntSetS)
					_datEntSetS.setAnimation("skill2_c2");
			});
			{
				entity.getPersistentData().putDouble("Animation_Protection_Tick", 80);
			}
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ZzzModMobEffects.ACTION_PROTECTION.get(), 80, 1, (false), (false)));
			MiyabiSkill2SPProcedure.execute(world, x, y, z, entity);
		}
		// attack_a to attack_c only set the animation and a short guard of 4, 4 and 7 ticks,
		// adding no effect, while attack_d and attack_e add action protection as long as their
		// guard.
		if ((entity.getPersistentData().getString("Final_Output")).equals("attack_a")) {
			if (entity instanceof MiyabiEntity _datEntSetS)
				_datEntSetS.setAnimation("attack_a");
			{
				entity.getPersistentData().putDouble("Animation_Protection_Tick", 4);
			}
			MiybabiAttackProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getPersistentData().getString("Final_Output")).equals("attack_b")) {
			if (entity instanceof MiyabiEntity _datEntSetS)
				_datEntSetS.setAnimation("attack_b");
			{
				entity.getPersistentData().putDouble("Animation_Protection_Tick", 4);
			}
			MiybabiAttackProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getPersistentData().getString("Final_Output")).equals("attack_c")) {
			if (entity instanceof MiyabiEntity _datEntSetS)
				_datEntSetS.setAnimation("attack_c");
			{
				entity.getPersistentData().putDouble("Animation_Protection_Tick", 7);
			}
			MiybabiAttackProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getPersistentData().getString("Final_Output")).equals("attack_d")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ZzzModMobEffects.ACTION_PROTECTION.get(), 18, 1, (false), (false)));
			if (entity instanceof MiyabiEntity _datEntSetS)
				_datEntSetS.setAnimation("attack_d");
			{
				entity.getPersistentData().putDouble("Animation_Protection_Tick", 18);
			}
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ZzzModMobEffects.ACTION_PROTECTION.get(), 18, 1, (false), (false)));
			MiybabiAttackProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getPersistentData().getString("Final_Output")).equals("attack_e")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ZzzModMobEffects.ACTION_PROTECTION.get(), 12, 1, (false), (false)));
			if (entity instanceof MiyabiEntity _datEntSetS)
				_datEntSetS.setAnimation("attack_e");
			{
				entity.getPersistentData().putDouble("Animation_Protection_Tick", 12);
			}
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(ZzzModMobEffects.ACTION_PROTECTION.get(), 12, 1, (false), (false)));
			MiybabiAttackProcedure.execute(world, x, y, z, entity);
		}
		// JUMP keeps the horizontal speed and sets the upward speed to 0.5.
		if ((entity.getPersistentData().getString("Final_Output")).equals("JUMP")) {
			if (entity instanceof MiyabiEntity _datEntSetS)
				_datEntSetS.setAnimation("jump");
			{
				entity.getPersistentData().putDouble("Animation_Protection_Tick", 5);
			}
			{
				Entity _ent = entity;
				_ent.setDeltaMovement(new Vec3(_ent.getDeltaMovement().x(), 0.5, _ent.getDeltaMovement().z()));
			}
			// setDeltaMovement does not move the entity, so onGround still reports the last
			// movement update; an entity already in the air instead gets an upward speed of 0.8
			// and stage "AIR".
			if (!entity.onGround()) {
				{
					Entity _ent = entity;
					_ent.setDeltaMovement(new Vec3(_ent.getDeltaMovement().x(), 0.8, _ent.getDeltaMovement().z()));
				}
				{
					final String _setval = "AIR";
					// The stage is written and synced only if the entity carries the
					// player-variables capability; otherwise ifPresent does nothing and only the
					// velocity changes.
					entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Entity_Stage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// BACK_Cont and RUN_Cont write no guard; RUN_Cont adds Speed at amplifier 2 (level III)
		// for 5 ticks, so the boost ends unless the command keeps arriving.
		if ((entity.getPersistentData().getString("Final_Output")).equals("BACK_Cont")) {
			if (entity instanceof MiyabiEntity _datEntSetS)
				_datEntSetS.setAnimation("walkback");
		}
		if ((entity.getPersistentData().getString("Final_Output")).equals("RUN_Cont")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 5, 2, (false), (false)));
			if (entity instanceof MiyabiEntity _datEntSetS)
				_datEntSetS.setAnimation("sprint");
		}
		// This consumes the command: later calls see "" and match no branch until a new value is
		// stored.
		if (!(entity.getPersistentData().getString("Final_Output")).equals("")) {
			entity.getPersistentData().putString("Final_Output", "");
		}
	}
}
