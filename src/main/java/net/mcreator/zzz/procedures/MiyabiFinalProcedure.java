/*
 * Runs a finishing attack from the entity. It plays a sound and spends 600 Final_Energy. It queues
 * two waves of 27 area-damage tasks each: radius 10 at random delays of 33 to 42 ticks, and radius
 * 12 at delays of 66 to 77. It raises Skill_2_point, gives a matching nearby player an effect and
 * a Performance_Tick of 37, and after 40 ticks spawns a MIYABI_FINAL_SLASH entity ahead of the
 * caster. The delayed tasks read the entity's position when they run, while the sound, the player
 * search and the spawn height use the x, y, z passed in.
 */
package net.mcreator.zzz.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.zzz.ZzzMod;
import net.mcreator.zzz.init.ZzzModEntities;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MiyabiFinalProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z,Entity entity) {
		if (entity== null)
			return;
		if (world instanceof Level _level) {
            if (!_level.m_5776_()) {
                _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_final")), SoundSource.NEUTRAL, 10, 1);
            } else {
                _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_final")), SoundSource.NEUTRAL, 10, 1, false);
            }
        }
        if (true) {
            // The 600 is taken with no check of the current value, so 700 leaves 100 and 500
            // leaves -100.
            entity.getPersistentData().m_128347_("Final_Energy", entity.getPersistentData().m_128459_("Final_Energy")-600);
        }
        {
        	// Each of the 27 tasks gets its own delay, so the hits are spread over that window; a
        	// target that stays in range can be hit up to 27 times for 4 each, 108 in total.
        	for(int index0=0;index0<27;index0++) {
            ZzzMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 33, 42), () -> {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity) {
							// The caster, any entity whose Summon_Character is "Miyabi" and item
							// entities are skipped. Entities without the capability are checked
							// against a fresh PlayerVariables.
							if (!(entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Summon_Character.equals("Miyabi") && !(entityiterator instanceof ItemEntity)) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), 4);
								// When shadow is at least 5 and the ratio of m_21223_ to m_21233_
								// is at most 0.1 (for example 2 / 20), health is set to 1 and then
								// a hit equal to m_21233_ follows. For non-living entities both
								// sides are -1, the ratio is 1, and the branch is skipped.
								if ((entity.getPersistentData().m_128459_("shadow")) >= (5) && (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) / (entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) <= (0.1)) {
									if (entityiterator instanceof LivingEntity _entity) {
										_entity.m_21153_(1);
									}
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), entityiterator instanceof LivingEntity _livEnt5 ? _livEnt5.m_21233_() : -1);
								}
							}
						}
					}
				}
			});
		}
    }
        {
        	for(int index1=0;index1<27;index1++) {
            // The second wave repeats the first with radius 12. Its earliest delay of 66 comes
            // after the first wave's latest delay of 42, so the two waves never overlap.
            ZzzMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 66, 77), () -> {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity) {
							if (!(entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Summon_Character.equals("Miyabi") && !(entityiterator instanceof ItemEntity)) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), 4);
								if ((entity.getPersistentData().m_128459_("shadow")) >= (5) && (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) / (entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) <= (0.1)) {
									if (entityiterator instanceof LivingEntity _entity) {
										_entity.m_21153_(1);
									}
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), entityiterator instanceof LivingEntity _livEnt5 ? _livEnt5.m_21233_() : -1);
								}
							}
						}
					}
				}
			});
		}
    }
            {
                // Below 6 the value gains 3 with no cap here, so 5 becomes 8;
                // MiyabiEnergyDataBackProcedure clamps it to 6 when it runs. At 6 or more nothing
                // is added.
                double _setval = new Object() {
                    public double getValue(Entity entity, String tag) {
                        return entity.getPersistentData().m_128459_(tag);
                    }
                }.getValue(entity, "Skill_2_point");
                if (_setval < 6) {
                    entity.getPersistentData().m_128347_("Skill_2_point", _setval + 3);
                }
            }
            {
		// This uses the same search as MiyabiEnergyDataBackProcedure: players within a 4-block
		// cube of (x, y, z) for which m_20159_ holds and whose m_20202_ is the entity.
		Vec3 _center = new Vec3(x, y, z);
List<Entity> _entfound = world.m_6443_(Entity.class,new AABB(_center, _center).m_82400_(2),e -> true).stream().sorted(Comparator.comparingDouble(
_entcnd->_entcnd.m_20238_(_center))).toList();
for(Entity entityiterator:_entfound){
if(entityiterator instanceof Player&&entityiterator.m_20159_()) {
		if (entityiterator.m_20202_()==entity){
if (entityiterator instanceof  LivingEntity livingEntity){
// The effect is added only when m_5776_ is false on the player's level, with duration 30,
// amplifier 20, and both flags false.
if(!livingEntity.m_9236_().m_5776_()) {
livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 30, 20, false, false));
}}
if (true) {
	// Performance_Tick is set to 37 and synced to each matching player, whatever its earlier
	// value.
	double setval = (37);
	entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null)
			.ifPresent(capability -> {
				capability.Performance_Tick = setval;
				capability.syncPlayerVariables(entityiterator);
			});
}
		}
	}
			}
            }
		// At 40 ticks the slash spawns at the caster's x and z at that moment plus 10 times the x
		// and z parts of m_20154_, at the original y; for example, parts 0.6 and 0.8 from (100,
		// 50) give (106, 58).
		ZzzMod.queueServerWork(40, () -> {
			if (world instanceof ServerLevel _serverLevel) {
				Entity entityToSpawn = ZzzModEntities.MIYABI_FINAL_SLASH.get().m_262496_(_serverLevel, BlockPos.m_274561_(entity.m_20185_() + (entity.m_20154_().f_82479_) * 10, y, entity.m_20189_() + (entity.m_20154_().f_82481_) * 10), MobSpawnType.MOB_SUMMONED);
				// The spawn call can return null, so m_20334_(0, 0, 0) is called only when an
				// entity was created.
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
		});

	}
}
