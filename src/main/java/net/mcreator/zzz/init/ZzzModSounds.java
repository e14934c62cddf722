/*
 * Declares fourteen sound events in one deferred register under the "zzz" namespace. Each entry
 * pairs a registry name with a supplier that builds the sound from a resource location with the
 * same namespace and path. The suppliers only run once REGISTRY has been attached to the mod event
 * bus, and get() on an entry before that point has nothing to return. Other code plays a sound
 * through these RegistryObject fields, not through the location strings.
 */
package net.mcreator.zzz.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZzzModSounds {
	/**
	 * All entries below register into this one register, so its namespace must stay equal to the
	 * one in each ResourceLocation.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "zzz");
	/**
	 * The registry name and the location path are the same string; changing only one makes the
	 * registered id differ from the sound location the event is built with.
	 */
	public static final RegistryObject<SoundEvent> MIYABI_ATTACK_A = REGISTRY.register("miyabi_attack_a",
			() -> SoundEvent.m_262824_(new ResourceLocation("zzz", "miyabi_attack_a")));
	public static final RegistryObject<SoundEvent> MIYABI_ATTACK_B = REGISTRY.register("miyabi_attack_b",
			() -> SoundEvent.m_262824_(new ResourceLocation("zzz", "miyabi_attack_b")));
	public static final RegistryObject<SoundEvent> MIYABI_ATTACK_C = REGISTRY.register("miyabi_attack_c",
			() -> SoundEvent.m_262824_(new ResourceLocation("zzz", "miyabi_attack_c")));
	public static final RegistryObject<SoundEvent> MIYABI_ATTACK_D = REGISTRY.register("miyabi_attack_d",
			() -> SoundEvent.m_262824_(new ResourceLocation("zzz", "miyabi_attack_d")));
	public static final RegistryObject<SoundEvent> MIYABI_ATTACK_E = REGISTRY.register("miyabi_attack_e",
			() -> SoundEvent.m_262824_(new ResourceLocation("zzz", "miyabi_attack_e")));
	public static final RegistryObject<SoundEvent> MIYABI_ATTACK_END = REGISTRY.register("miyabi_attack_end",
			() -> SoundEvent.m_262824_(new ResourceLocation("zzz", "miyabi_attack_end")));
	public static final RegistryObject<SoundEvent> MIYABI_SKILL_1 = REGISTRY.register("miyabi_skill_1",
			() -> SoundEvent.m_262824_(new ResourceLocation("zzz", "miyabi_skill_1")));
	public static final RegistryObject<SoundEvent> MIYABI_BLOCK = REGISTRY.register("miyabi_block",
			() -> SoundEvent.m_262824_(new ResourceLocation("zzz", "miyabi_block")));
	public static final RegistryObject<SoundEvent> MIYABI_DODGE = REGISTRY.register("miyabi_dodge",
			() -> SoundEvent.m_262824_(new ResourceLocation("zzz", "miyabi_dodge")));
	public static final RegistryObject<SoundEvent> MIYABI_SKILL1_NO_ENERGY = REGISTRY.register("miyabi_skill1_no_energy",
			() -> SoundEvent.m_262824_(new ResourceLocation("zzz", "miyabi_skill1_no_energy")));
	public static final RegistryObject<SoundEvent> MIYABI_SKILL2_A = REGISTRY.register("miyabi_skill2_a",
			() -> SoundEvent.m_262824_(new ResourceLocation("zzz", "miyabi_skill2_a")));
	public static final RegistryObject<SoundEvent> MIYABI_SKILL2_B = REGISTRY.register("miyabi_skill2_b",
			() -> SoundEvent.m_262824_(new ResourceLocation("zzz", "miyabi_skill2_b")));
	public static final RegistryObject<SoundEvent> MIYABI_FINAL = REGISTRY.register("miyabi_final",
			() -> SoundEvent.m_262824_(new ResourceLocation("zzz", "miyabi_final")));
	/**
	 * Declaration order sets only the order in which entries are added to the register, so this
	 * entry can sit after the final sound without any effect.
	 */
	public static final RegistryObject<SoundEvent> MIYABI_SKILL2_C = REGISTRY.register("miyabi_skill2_c",
			() -> SoundEvent.m_262824_(new ResourceLocation("zzz", "miyabi_skill2_c")));
}
