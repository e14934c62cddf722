/*
 * Declares the "zzz" entity types and, as a mod-bus subscriber, handles two setup events. Each
 * type is described by a builder at class load, but the builder's last call runs inside the
 * deferred supplier, so the type object itself is made only when the register fires. In common
 * setup, two entity classes run their static init. In attribute creation, the same two types get
 * attribute sets. The skill-2 slash type gets neither.
 */
package net.mcreator.zzz.init;

import net.mcreator.zzz.entity.MiyabiEntity;
import net.mcreator.zzz.entity.MiyabiFinalSlashEntity;
import net.mcreator.zzz.entity.MiyabiSkill2SlashEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ZzzModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "zzz");
	public static final RegistryObject<EntityType<MiyabiEntity>> MIYABI = register("miyabi",
			EntityType.Builder.<MiyabiEntity>m_20704_(MiyabiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MiyabiEntity::new).m_20699_(0.6f, 1.6f));
	public static final RegistryObject<EntityType<MiyabiSkill2SlashEntity>> MIYABI_SKILL_2_SLASH = register("miyabi_skill_2_slash",
			EntityType.Builder.<MiyabiSkill2SlashEntity>m_20704_(MiyabiSkill2SlashEntity::new, MobCategory.MISC).setCustomClientFactory(MiyabiSkill2SlashEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<MiyabiFinalSlashEntity>> MIYABI_FINAL_SLASH = register("miyabi_final_slash",
			EntityType.Builder.<MiyabiFinalSlashEntity>m_20704_(MiyabiFinalSlashEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100)
					.setUpdateInterval(3).setCustomClientFactory(MiyabiFinalSlashEntity::new).m_20719_()
					.m_20699_(1f, 3f));

	/**
	 * Wraps the builder's final call in a supplier and passes it the same name used as the
	 * registry key, so key and built type always match.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs the lambda on the main thread after the parallel setup stage, so these
		// init calls do not run at the same time as other mods' setup.
		event.enqueueWork(() -> {
			MiyabiEntity.init();
			MiyabiFinalSlashEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Calling get() is valid here because this event fires after entity types have been
		// registered. A type left out here has no attribute set.
		event.put(MIYABI.get(), MiyabiEntity.createAttributes().m_22265_());
		event.put(MIYABI_FINAL_SLASH.get(), MiyabiFinalSlashEntity.createAttributes().m_22265_());
	}
}
