/*
 * Runs a special skill with two variants, chosen by the caster's persistent "Final_Output" string.
 * Variant B locks the caster in place, plays a sound and fires two volleys of slash projectiles.
 * Variant C does the same, then adds a third phase of repeated area damage, a forward dash and,
 * when "shadow" is at least 1, percentage health drains. Nearly every step after the first is
 * scheduled through ZzzMod.queueServerWork. Each queued lambda reads the caster's position at the
 * moment it runs, while world and the y argument stay fixed at call time. After scheduling, the
 * method calls MiyabiEnergyDataBackProcedure and then adds a flat energy grant gated by a check
 * against 600.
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
 * Holds no state of its own; all state lives in the caster's persistent data and in the closures
 * handed to the work queue.
 */
public class MiyabiSkill2SPProcedure {
	/**
	 * x, y and z position the sounds, and y also sets the height of every slash. Slash x and z
	 * come from the caster's own position when a volley fires.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Every later step dereferences entity, including the queued lambdas, so nothing may be
		// scheduled for a null caster.
		if (entity == null)
			return;
		// A missing key reads as an empty string, so such an entity matches neither variant and
		// only the energy steps at the end run. B and C are tested by separate ifs, but one string
		// can match at most one of them.
		if ((entity.getPersistentData().m_128461_("Final_Output")).equals("SKILL_2_B_SPECIAL")) {
			// Applies UNABLE_TO_MOVE for 15 at amplifier 1, with no ambient flag and no particles.
			// The same effect is applied again at delay 15, as this one runs out, so the lock
			// spans both volleys.
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ZzzModMobEffects.UNABLE_TO_MOVE.get(), 15, 1, false, false));
			// On the server the sound goes to nearby players with none excluded; on a client world
			// it plays locally instead, so the call works on either side. Volume 8 makes it
			// audible farther than volume 1 would.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_skill2_a")), SoundSource.NEUTRAL, 8, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_skill2_a")), SoundSource.NEUTRAL, 8, 1,
							false);
				}
			}
			// First volley, 4 after the call: three slashes from one spawn point, one angled to
			// each side and one straight ahead.
			ZzzMod.queueServerWork(4, () -> {
				// Each slash block checks for a ServerLevel on its own, so a client-side world
				// spawns no slashes while the sounds still play.
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = new Object() {
						// Builds one silenced slash with the given base damage, knockback and
						// pierce level. Every call site passes 5, 1 and 99, so one slash can pass
						// through up to 99 targets.
						public Projectile getArrow(Level level, float damage, int knockback, byte piercing) {
							AbstractArrow entityToSpawn = new MiyabiSkill2SlashEntity(ZzzModEntities.MIYABI_SKILL_2_SLASH.get(), level);

							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							// Mutes the projectile's own sounds, so the skill is heard only
							// through its explicit sound calls.
							entityToSpawn.m_20225_(true);
							entityToSpawn.m_36767_(piercing);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, 5, 1, (byte) 99);
					// Spawns one block ahead of the caster along the horizontal look components
					// and one block above the y argument, not the caster's current y. A caster at
					// x=10, z=20, looking along +z, with y=64, gets a spawn point of (10, 65, 21).
					_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * (1), y + (1), entity.m_20189_() + entity.m_20154_().f_82481_ * (1));
					// Direction is the look vector plus 0.6 times its horizontal perpendicular
					// (lz, -lx), with no vertical part. Looking along +z (lx=0, lz=1) gives (0.6,
					// 0, 1), about 31 degrees off the look. shoot normalizes this to speed 1 with
					// zero inaccuracy.
					_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ + entity.m_20154_().f_82481_ * ((0.6)), 0, entity.m_20154_().f_82481_ - entity.m_20154_().f_82479_ * ((0.6)), 1, 0);
					// Adds the slash to the world; until this call it is only a built object.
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
					_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * (1), y + (1), entity.m_20189_() + entity.m_20154_().f_82481_ * (1));
					// Mirror of the first slash: the perpendicular term changes sign, so looking
					// along +z gives (-0.6, 0, 1).
					_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ - entity.m_20154_().f_82481_ * ((0.6)), 0, entity.m_20154_().f_82481_ + entity.m_20154_().f_82479_ * ((0.6)), 1, 0);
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
					_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * (1), y + (1), entity.m_20189_() + entity.m_20154_().f_82481_ * (1));
					// A multiplier of 0 leaves the plain look direction, the middle of the fan.
					_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ + entity.m_20154_().f_82481_ * ((0)), 0, entity.m_20154_().f_82481_ - entity.m_20154_().f_82479_ * ((0)), 1, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
			});
			// Second phase at delay 15: locks the caster again, plays the second sound and, 4
			// later (19 after the call), fires a wider five-slash volley.
			ZzzMod.queueServerWork(15, () -> {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZzzModMobEffects.UNABLE_TO_MOVE.get(), 15, 1, false, false));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_skill2_b")), SoundSource.NEUTRAL, 8, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_skill2_b")), SoundSource.NEUTRAL, 8, 1, false);
					}
				}
				// This delay counts from when the enclosing lambda runs, so the volley fires 19
				// after the original call.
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
						_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * (1), y + (1), entity.m_20189_() + entity.m_20154_().f_82481_ * (1));
						_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ + entity.m_20154_().f_82481_ * ((0.6)), 0, entity.m_20154_().f_82481_ - entity.m_20154_().f_82479_ * ((0.6)), 1, 0);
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
						_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * (1), y + (1), entity.m_20189_() + entity.m_20154_().f_82481_ * (1));
						_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ - entity.m_20154_().f_82481_ * ((0.6)), 0, entity.m_20154_().f_82481_ + entity.m_20154_().f_82479_ * ((0.6)), 1, 0);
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
						_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * (1), y + (1), entity.m_20189_() + entity.m_20154_().f_82481_ * (1));
						// Outer slash of the fan: factor 1.5 gives (1.5, 0, 1) looking along +z,
						// about 56 degrees off the look, outside the 0.6 pair.
						_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ + entity.m_20154_().f_82481_ * ((1.5)), 0, entity.m_20154_().f_82481_ - entity.m_20154_().f_82479_ * ((1.5)), 1, 0);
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
						_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * (1), y + (1), entity.m_20189_() + entity.m_20154_().f_82481_ * (1));
						// Mirror of the 1.5 slash, giving (-1.5, 0, 1) when looking along +z.
						_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ - entity.m_20154_().f_82481_ * ((1.5)), 0, entity.m_20154_().f_82481_ + entity.m_20154_().f_82479_ * ((1.5)), 1, 0);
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
						_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * (1), y + (1), entity.m_20189_() + entity.m_20154_().f_82481_ * (1));
						// Straight-ahead slash, so this volley has offsets 0, ±0.6 and ±1.5.
						_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ + entity.m_20154_().f_82481_ * ((0)), 0, entity.m_20154_().f_82481_ - entity.m_20154_().f_82479_ * ((0)), 1, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				});
			});
		}
		// Variant C repeats variant B's first two phases unchanged, then schedules a third phase
		// at delay 30.
		if ((entity.getPersistentData().m_128461_("Final_Output")).equals("SKILL_2_C_SPECIAL")) {
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ZzzModMobEffects.UNABLE_TO_MOVE.get(), 15, 1, false, false));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_skill2_a")), SoundSource.NEUTRAL, 8, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_skill2_a")), SoundSource.NEUTRAL, 8, 1,
							false);
				}
			}
			// Same three-slash volley as variant B's first phase. The copies are independent, so a
			// change to one is not picked up by the other.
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
					_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * (1), y + (1), entity.m_20189_() + entity.m_20154_().f_82481_ * (1));
					_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ + entity.m_20154_().f_82481_ * ((0.6)), 0, entity.m_20154_().f_82481_ - entity.m_20154_().f_82479_ * ((0.6)), 1, 0);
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
					_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * (1), y + (1), entity.m_20189_() + entity.m_20154_().f_82481_ * (1));
					_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ - entity.m_20154_().f_82481_ * ((0.6)), 0, entity.m_20154_().f_82481_ + entity.m_20154_().f_82479_ * ((0.6)), 1, 0);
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
					_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * (1), y + (1), entity.m_20189_() + entity.m_20154_().f_82481_ * (1));
					_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ + entity.m_20154_().f_82481_ * ((0)), 0, entity.m_20154_().f_82481_ - entity.m_20154_().f_82479_ * ((0)), 1, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
			});
			// Same as variant B's second phase: lock, second sound, then the five-slash volley 4
			// later.
			ZzzMod.queueServerWork(15, () -> {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZzzModMobEffects.UNABLE_TO_MOVE.get(), 15, 1, false, false));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_skill2_b")), SoundSource.NEUTRAL, 8, 1);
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
						_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * (1), y + (1), entity.m_20189_() + entity.m_20154_().f_82481_ * (1));
						_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ + entity.m_20154_().f_82481_ * ((0.6)), 0, entity.m_20154_().f_82481_ - entity.m_20154_().f_82479_ * ((0.6)), 1, 0);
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
						_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * (1), y + (1), entity.m_20189_() + entity.m_20154_().f_82481_ * (1));
						_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ - entity.m_20154_().f_82481_ * ((0.6)), 0, entity.m_20154_().f_82481_ + entity.m_20154_().f_82479_ * ((0.6)), 1, 0);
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
						_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * (1), y + (1), entity.m_20189_() + entity.m_20154_().f_82481_ * (1));
						_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ + entity.m_20154_().f_82481_ * ((1.5)), 0, entity.m_20154_().f_82481_ - entity.m_20154_().f_82479_ * ((1.5)), 1, 0);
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
						_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * (1), y + (1), entity.m_20189_() + entity.m_20154_().f_82481_ * (1));
						_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ - entity.m_20154_().f_82481_ * ((1.5)), 0, entity.m_20154_().f_82481_ + entity.m_20154_().f_82479_ * ((1.5)), 1, 0);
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
						_entityToSpawn.m_6034_(entity.m_20185_() + entity.m_20154_().f_82479_ * (1), y + (1), entity.m_20189_() + entity.m_20154_().f_82481_ * (1));
						_entityToSpawn.m_6686_(entity.m_20154_().f_82479_ + entity.m_20154_().f_82481_ * ((0)), 0, entity.m_20154_().f_82481_ - entity.m_20154_().f_82479_ * ((0)), 1, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				});
			});
			// Third phase, 30 after the call; its inner delays count from here. From the call:
			// locks at 30 and 49, sound c at 30, 12 hits of 3 at 34 to 40, dash at 44, 20 hits of
			// 2 at 44 to 54, 32 hits of 2 at 64 to 80, and shadow drains at 36, 50 and 70.
			ZzzMod.queueServerWork(30, () -> {
				// First lock of this phase lasts 12, ending 42 after the call. The next lock
				// starts at 49, so the dash at 44 falls in the unlocked window.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZzzModMobEffects.UNABLE_TO_MOVE.get(), 12, 1, false, false));
				// Second lock, 19 into the phase, lasts 31 and runs to 50, the last possible delay
				// of the final damage wave.
				ZzzMod.queueServerWork(19, () -> {
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZzzModMobEffects.UNABLE_TO_MOVE.get(), 31, 1, false, false));
				});
				// Third sound, played with the same server/client split as the earlier ones.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_skill2_c")), SoundSource.NEUTRAL, 8, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_skill2_c")), SoundSource.NEUTRAL, 8, 1, false);
					}
				}
				// First wave: twelve hits, each on its own random delay, so several can land on
				// the same step. Each target in range when a hit fires receives one hurt call for
				// 3.
				for (int index0 = 0; index0 < 12; index0++) {
					// A fresh RandomSource is created for each delay, and Mth.nextInt includes
					// both bounds, 4 and 10.
					ZzzMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 4, 10), () -> {
						{
							// The centre is the caster's position when the hit runs, not x, y, z,
							// so the area follows the caster through the dash.
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							// A zero-size box inflated by 7 on every side gives a 14-wide cube,
							// not a sphere. Results are sorted nearest first, which sets the order
							// in which hits are applied.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Skips MiyabiEntity instances and entities whose capability has
								// Summon_Character "Miyabi". An entity without the capability is
								// checked against a fresh default PlayerVariables instead. The
								// caster lies inside its own box and is spared only by these
								// checks.
								if (!((entityiterator instanceof MiyabiEntity)
										|| (entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Summon_Character
												.equals("Miyabi"))) {
									// Dropped items are excluded; other non-living entities still
									// receive the hurt call.
									if (!(entityiterator instanceof ItemEntity)) {
										// The damage source takes its type from the world's
										// registry and names the caster as the attacker. Each call
										// deals 3.
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), 3);
									}
								}
							}
						}
					});
				}
				// Dash 14 into the phase: velocity becomes three times the horizontal look
				// components with no vertical part, so looking along +z gives (0, 0, 3). It
				// replaces current motion rather than adding to it.
				ZzzMod.queueServerWork(14, () -> {
					entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * (3), 0, entity.m_20154_().f_82481_ * (3)));
				});
				// Second wave: 20 hits of 2 at random delays 14 to 24 in a box inflated by 9,
				// overlapping the dash at 14.
				for (int index1 = 0; index1 < 20; index1++) {
					ZzzMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 14, 24), () -> {
						{
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							// Same query, filters and nearest-first order as the first wave, with
							// the radius raised to 9.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(9), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!((entityiterator instanceof MiyabiEntity)
										|| (entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Summon_Character
												.equals("Miyabi"))) {
									if (!(entityiterator instanceof ItemEntity)) {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), 2);
									}
								}
							}
						}
					});
				}
				// Third wave: 32 hits of 2 at random delays 34 to 50 within radius 11.
				for (int index2 = 0; index2 < 32; index2++) {
					// Bounds 34 and 50 are both inclusive, so the last hit can land at 80 after
					// the call.
					ZzzMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 34, 50), () -> {
						{
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(11), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!((entityiterator instanceof MiyabiEntity)
										|| (entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Summon_Character
												.equals("Miyabi"))) {
									if (!(entityiterator instanceof ItemEntity)) {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), 2);
									}
								}
							}
						}
					});
				}
				// Drains run only when the caster's "shadow" value is at least 1; a missing key
				// reads as 0 and skips them. The value is read when this phase starts, 30 after
				// the call.
				if (entity.getPersistentData().m_128459_("shadow") >= 1) {
					// Last drain, 40 into the phase (70 after the call), over radius 11.
					ZzzMod.queueServerWork(40, () -> {
						{
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(11), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!((entityiterator instanceof MiyabiEntity)
										|| (entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Summon_Character
												.equals("Miyabi"))) {
									// Sets health directly instead of dealing damage. It takes 2%
									// of max health from any living target above 3% of max: with
									// max 20, health 10 becomes 9.6, and health 0.6 or less is
									// left alone. A drain therefore never takes health below 1% of
									// max. Non-living entities give -1 on both sides, and -1 >
									// -0.03 is false, so they are skipped.
									if (!(entityiterator instanceof ItemEntity) && (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											> (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.03
											&& entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1)
												- (entityiterator instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1) * 0.02));
								}
							}
						}
					});
					// First drain, 6 into the phase (36 after the call), radius 7, with the same
					// filters and formula as the drain at 40.
					ZzzMod.queueServerWork(6, () -> {
						{
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!((entityiterator instanceof MiyabiEntity)
										|| (entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Summon_Character
												.equals("Miyabi"))) {
									if (!(entityiterator instanceof ItemEntity) && (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											> (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.03
											&& entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1)
												- (entityiterator instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1) * 0.02));
								}
							}
						}
					});
					// Middle drain, 20 into the phase (50 after the call), radius 9. A target
					// inside all three boxes can lose up to 6% of max health in total.
					ZzzMod.queueServerWork(20, () -> {
						{
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(9), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!((entityiterator instanceof MiyabiEntity)
										|| (entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Summon_Character
												.equals("Miyabi"))) {
									if (!(entityiterator instanceof ItemEntity) && (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											> (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.03
											&& entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1)
												- (entityiterator instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1) * 0.02));
								}
							}
						}
					});
				}
			});
		}
		// Runs on every call, even when neither variant matched, and before the grants below. The
		// grants read Final_Output again afterwards, so they see whatever value this procedure
		// leaves.
		MiyabiEnergyDataBackProcedure.execute(world, x, y, z, entity);
		// Variant B grants 40 energy only while the stored value is below 600. The check comes
		// before the add, so 590 becomes 630.
		if ((entity.getPersistentData().m_128461_("Final_Output")).equals("SKILL_2_B_SPECIAL") && entity.getPersistentData().m_128459_("Final_Energy") < 600) {
			entity.getPersistentData().m_128347_("Final_Energy", (entity.getPersistentData().m_128459_("Final_Energy") + 40));
		}
		// Variant C grants 60 under the same rule, so 580 becomes 640.
		if ((entity.getPersistentData().m_128461_("Final_Output")).equals("SKILL_2_C_SPECIAL") && entity.getPersistentData().m_128459_("Final_Energy") < 600) {
			entity.getPersistentData().m_128347_("Final_Energy", (entity.getPersistentData().m_128459_("Final_Energy") + 60));
		}
	}
}
