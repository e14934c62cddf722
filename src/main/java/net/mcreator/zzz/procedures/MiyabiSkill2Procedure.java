/*
 * Runs one of three variants of a skill, chosen by the string under "Final_Output" in the entity's
 * persistent data. SKILL_2_A and SKILL_2_B lock movement, play a sound, and after a delay fire a
 * fan of three or five MiyabiSkill2SlashEntity projectiles. SKILL_2_C locks movement in two stages
 * and queues many timed area-damage pulses and a velocity push; when "shadow" is at least 1, it
 * also queues three health-cutting pulses. Every delayed step goes through ZzzMod.queueServerWork,
 * and its lambda reads the caster's position when it runs. Afterwards
 * MiyabiEnergyDataBackProcedure always runs, and the matched variants add 20 to "Final_Energy".
 */
package net.mcreator.zzz.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.zzz.ZzzMod;
import net.mcreator.zzz.entity.MiyabiEntity;
import net.mcreator.zzz.entity.MiyabiSkill2SlashEntity;
import net.mcreator.zzz.init.ZzzModEntities;
import net.mcreator.zzz.init.ZzzModMobEffects;
import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder for a single static entry point; everything it does is driven by the caster's
 * persistent data and work queued on ZzzMod.
 */
public class MiyabiSkill2Procedure {
	/**
	 * The x, y and z arguments are captured at call time and used for the sound position and the
	 * slash height. The queued lambdas instead read the caster's coordinates when they run, so
	 * those steps follow the caster if it moves in the meantime.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null caster does nothing at all, not even the energy update at the end.
		if (entity == null)
			return;
		// If "Final_Output" matches none of the three variants, no branch runs and only the energy
		// procedure below is called.
		if (entity.getPersistentData().m_128461_("Final_Output").equals("SKILL_2_A")) {
			// UNABLE_TO_MOVE is applied for 15 ticks at amplifier 1, with both flags false, only
			// when m_5776_ on the entity's level is false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ZzzModMobEffects.UNABLE_TO_MOVE.get(), 15, 1, false, false));
			// The m_5776_ test picks one of two sound calls; both use volume 8 and pitch 1 at the
			// given coordinates.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_skill2_a")), SoundSource.NEUTRAL, 8,
							1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_skill2_a")), SoundSource.NEUTRAL, 8, 1, false);
				}
			}
			// The three slashes are delayed by 4 on the work queue, so they leave after the sound
			// and the movement lock. Each spawn block re-checks for a ServerLevel because
			// projectiles are only created there.
			ZzzMod.queueServerWork(4, () -> {
				if (world instanceof ServerLevel projectileLevel) {
					// The anonymous getArrow helper builds one slash with damage 5, knockback 1,
					// piercing 99 and the m_20225_ flag set to true. All slashes in this file use
					// these same values.
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, float damage, int knockback, byte piercing) {
							AbstractArrow entityToSpawn = new MiyabiSkill2SlashEntity(ZzzModEntities.MIYABI_SKILL_2_SLASH.get(), level);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							entityToSpawn.m_36767_(piercing);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, 5, 1, (byte) 99);
					// The slash starts one unit ahead of the caster, offset by the f_82479_ and
					// f_82481_ parts of the m_20154_ vector, at the call-time y plus 1.
					_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1, y + 1, entity.m_20189_() + entity.m_20154_().f_82481_ * 1);
					// The direction is (a + 0.6b, 0, b − 0.6a), where (a, b) are f_82479_ and
					// f_82481_. Adding 0.6 times (b, −a), which is at right angles to (a, b),
					// swings the shot to one side. With (a, b) = (1, 0), the direction is (1, 0,
					// −0.6).
					_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ + entity.m_20154_().f_82481_ * (0.6), 0, entity.m_20154_().f_82481_ - entity.m_20154_().f_82479_ * (0.6), 1, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, float damage, int knockback, byte piercing) {
							AbstractArrow entityToSpawn = new MiyabiSkill2SlashEntity(ZzzModEntities.MIYABI_SKILL_2_SLASH.get(), level);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							entityToSpawn.m_36767_(piercing);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, 5, 1, (byte) 99);
					_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1, y + 1, entity.m_20189_() + entity.m_20154_().f_82481_ * 1);
					// This shot mirrors the previous one: for (a, b) = (1, 0) it gives (1, 0,
					// 0.6), so the two slashes open a fan.
					_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ - entity.m_20154_().f_82481_ * (0.6), 0, entity.m_20154_().f_82481_ + entity.m_20154_().f_82479_ * (0.6), 1, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, float damage, int knockback, byte piercing) {
							AbstractArrow entityToSpawn = new MiyabiSkill2SlashEntity(ZzzModEntities.MIYABI_SKILL_2_SLASH.get(), level);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							entityToSpawn.m_36767_(piercing);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, 5, 1, (byte) 99);
					_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1, y + 1, entity.m_20189_() + entity.m_20154_().f_82481_ * 1);
					// A factor of 0 leaves (a, 0, b), so the third slash flies straight ahead
					// between the other two.
					_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ + entity.m_20154_().f_82481_ * (0), 0, entity.m_20154_().f_82481_ - entity.m_20154_().f_82479_ * (0), 1, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
			});
		} else if (entity.getPersistentData().m_128461_("Final_Output").equals("SKILL_2_B")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ZzzModMobEffects.UNABLE_TO_MOVE.get(), 15, 1, false, false));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_skill2_b")), SoundSource.NEUTRAL, 8,
							1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_skill2_b")), SoundSource.NEUTRAL, 8, 1, false);
				}
			}
			ZzzMod.queueServerWork(4, () -> {
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, float damage, int knockback, byte piercing) {
							AbstractArrow entityToSpawn = new MiyabiSkill2SlashEntity(ZzzModEntities.MIYABI_SKILL_2_SLASH.get(), level);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							entityToSpawn.m_36767_(piercing);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, 5, 1, (byte) 99);
					// The five slashes share one spawn point and use side factors ±0.6, ±1.5 and
					// 0. For (a, b) = (1, 0), the directions are z = −0.6, 0.6, −1.5, 1.5 and 0,
					// all with x = 1.
					_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1, y + 1, entity.m_20189_() + entity.m_20154_().f_82481_ * 1);
					_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ + entity.m_20154_().f_82481_ * (0.6), 0, entity.m_20154_().f_82481_ - entity.m_20154_().f_82479_ * (0.6), 1, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, float damage, int knockback, byte piercing) {
							AbstractArrow entityToSpawn = new MiyabiSkill2SlashEntity(ZzzModEntities.MIYABI_SKILL_2_SLASH.get(), level);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							entityToSpawn.m_36767_(piercing);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, 5, 1, (byte) 99);
					_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1, y + 1, entity.m_20189_() + entity.m_20154_().f_82481_ * 1);
					_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ - entity.m_20154_().f_82481_ * (0.6), 0, entity.m_20154_().f_82481_ + entity.m_20154_().f_82479_ * (0.6), 1, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, float damage, int knockback, byte piercing) {
							AbstractArrow entityToSpawn = new MiyabiSkill2SlashEntity(ZzzModEntities.MIYABI_SKILL_2_SLASH.get(), level);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							entityToSpawn.m_36767_(piercing);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, 5, 1, (byte) 99);
					_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1, y + 1, entity.m_20189_() + entity.m_20154_().f_82481_ * 1);
					// The factor 1.5 gives the widest pair. With (a, b) = (1, 0), this one heads
					// along (1, 0, −1.5).
					_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ + entity.m_20154_().f_82481_ * (1.5), 0, entity.m_20154_().f_82481_ - entity.m_20154_().f_82479_ * (1.5), 1, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, float damage, int knockback, byte piercing) {
							AbstractArrow entityToSpawn = new MiyabiSkill2SlashEntity(ZzzModEntities.MIYABI_SKILL_2_SLASH.get(), level);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							entityToSpawn.m_36767_(piercing);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, 5, 1, (byte) 99);
					_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1, y + 1, entity.m_20189_() + entity.m_20154_().f_82481_ * 1);
					_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ - entity.m_20154_().f_82481_ * (1.5), 0, entity.m_20154_().f_82481_ + entity.m_20154_().f_82479_ * (1.5), 1, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, float damage, int knockback, byte piercing) {
							AbstractArrow entityToSpawn = new MiyabiSkill2SlashEntity(ZzzModEntities.MIYABI_SKILL_2_SLASH.get(), level);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							entityToSpawn.m_36767_(piercing);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, 5, 1, (byte) 99);
					_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1, y + 1, entity.m_20189_() + entity.m_20154_().f_82481_ * 1);
					// The centre slash of the five, with no side offset.
					_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ + entity.m_20154_().f_82481_ * (0), 0, entity.m_20154_().f_82481_ - entity.m_20154_().f_82479_ * (0), 1, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
			});
		} else if (entity.getPersistentData().m_128461_("Final_Output").equals("SKILL_2_C")) {
			// A 12-tick lock now, and a second 31-tick lock queued at delay 19, keep the caster
			// still around the dash that is queued at 14.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ZzzModMobEffects.UNABLE_TO_MOVE.get(), 12, 1, false, false));
			ZzzMod.queueServerWork(19, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ZzzModMobEffects.UNABLE_TO_MOVE.get(), 31, 1, false, false));
			});
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_skill2_c")), SoundSource.NEUTRAL, 8,
							1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_skill2_c")), SoundSource.NEUTRAL, 8, 1, false);
				}
			}
			// Twelve hits are scheduled, each at a random delay drawn between 4 and 10, so several
			// may land on the same tick. Each hit deals 3 to every entity that passes the filter.
			for (int index0 = 0; index0 < 12; index0++) {
				ZzzMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 4, 10), () -> {
					{
						// The centre is read when the pulse runs, not when it is queued.
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// Entities are gathered in a box grown by 7.0 around the centre and sorted
						// by m_20238_ distance. Sorting only changes the order of the hits, not
						// which entities are hit.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// MiyabiEntity instances, item entities, and entities whose
							// PLAYER_VARIABLES capability (or a new PlayerVariables when absent)
							// has Summon_Character "Miyabi" are skipped. Every other entity in
							// range is hit, including the caster unless it matches one of these
							// tests.
							if (!(entityiterator instanceof MiyabiEntity) && !(entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZzzModVariables.PlayerVariables())).Summon_Character.equals("Miyabi") && !(entityiterator instanceof ItemEntity)) {
								// The damage source is built from the level's damage-type
								// registry, with the caster passed as the causing entity.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), 3);
							}
						}
					}
				});
			}
			// At delay 14, the caster's velocity is set to three times the horizontal parts of its
			// m_20154_ vector, with no vertical part. For example, (1, 0) becomes (3, 0, 0).
			ZzzMod.queueServerWork(14, () -> {
				entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 3, 0, entity.m_20154_().f_82481_ * 3));
			});
			// Twenty hits of 2 at random delays between 14 and 24 overlap the dash, using a wider
			// 9.0 box.
			for (int index1 = 0; index1 < 20; index1++) {
				ZzzMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 14, 24), () -> {
					{
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(9.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!(entityiterator instanceof MiyabiEntity) && !(entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZzzModVariables.PlayerVariables())).Summon_Character.equals("Miyabi") && !(entityiterator instanceof ItemEntity)) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), 2);
							}
						}
					}
				});
			}
			// Thirty-two hits of 2 at delays between 34 and 50 form the last phase, with the
			// widest 11.0 box.
			for (int index2 = 0; index2 < 32; index2++) {
				ZzzMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 34, 50), () -> {
					{
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(11.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!(entityiterator instanceof MiyabiEntity) && !(entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZzzModVariables.PlayerVariables())).Summon_Character.equals("Miyabi") && !(entityiterator instanceof ItemEntity)) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), 2);
							}
						}
					}
				});
			}
			// The extra health-cutting pulses run only while "shadow" holds at least 1.
			if (entity.getPersistentData().m_128459_("shadow") >= 1) {
				// At delay 40 with an 11.0 box, m_21153_ sets a living target to its m_21223_
				// value minus 2% of m_21233_, but only if m_21223_ is above 3% of m_21233_. With
				// m_21233_ = 100, a value of 50 becomes 48, while a value of 3 is left unchanged.
				ZzzMod.queueServerWork(40, () -> {
					{
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(11.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!(entityiterator instanceof MiyabiEntity) && !(entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZzzModVariables.PlayerVariables())).Summon_Character.equals("Miyabi") && !(entityiterator instanceof ItemEntity)) {
								// For a non-living entity, both sides fall back to −1, and −1 >
								// −0.03 is false, so such entities are never changed.
								if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entityiterator instanceof LivingEntity _livEnt
										? _livEnt.m_21233_() : -1) * 0.03) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.02));
								}
							}
						}
					}
				});
				// Queued in source order before the pulse at 20, this delay-6 pulse uses a 7.0 box
				// and an inclusive 2% threshold.
				ZzzMod.queueServerWork(6, () -> {
					{
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!(entityiterator instanceof MiyabiEntity) && !(entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZzzModVariables.PlayerVariables())).Summon_Character.equals("Miyabi") && !(entityiterator instanceof ItemEntity)) {
								// Because the test is >=, a target at exactly 2% of m_21233_ is
								// reduced to 0. For non-living entities, −1 >= −0.02 is false, so
								// they are skipped.
								if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) >= (entityiterator instanceof LivingEntity _livEnt
										? _livEnt.m_21233_() : -1) * 0.02) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.02));
								}
							}
						}
					}
				});
				// The delay-20 pulse repeats the same 2% cut over a 9.0 box. Together with the
				// pulses at 6 and 40, up to about 6% of m_21233_ is removed.
				ZzzMod.queueServerWork(20, () -> {
					{
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(9.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!(entityiterator instanceof MiyabiEntity) && !(entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZzzModVariables.PlayerVariables())).Summon_Character.equals("Miyabi") && !(entityiterator instanceof ItemEntity)) {
								if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) >= (entityiterator instanceof LivingEntity _livEnt
										? _livEnt.m_21233_() : -1) * 0.02) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.02));
								}
							}
						}
					}
				});
			}
		}
		// This call runs for every non-null caster, after all the work above has only been queued.
		// None of the delayed effects has happened yet.
		MiyabiEnergyDataBackProcedure.execute(world, x, y, z, entity);
		// "Final_Output" is read again after MiyabiEnergyDataBackProcedure, so the bonus depends
		// on the value stored at that point.
		if (entity.getPersistentData().m_128461_("Final_Output").equals("SKILL_2_A")) {
			// The cap is checked before adding, so the value can pass 600. For example, 590
			// becomes 610, and at 600 or more nothing is added.
			if (entity.getPersistentData().m_128459_("Final_Energy") < 600) {
				entity.getPersistentData().m_128347_("Final_Energy", (entity.getPersistentData().m_128459_("Final_Energy") + 20));
			}
		} else if (entity.getPersistentData().m_128461_("Final_Output").equals("SKILL_2_B")) {
			if (entity.getPersistentData().m_128459_("Final_Energy") < 600) {
				entity.getPersistentData().m_128347_("Final_Energy", (entity.getPersistentData().m_128459_("Final_Energy") + 20));
			}
		} else if (entity.getPersistentData().m_128461_("Final_Output").equals("SKILL_2_C")) {
			if (entity.getPersistentData().m_128459_("Final_Energy") < 600) {
				entity.getPersistentData().m_128347_("Final_Energy", (entity.getPersistentData().m_128459_("Final_Energy") + 20));
			}
		}
	}
}
