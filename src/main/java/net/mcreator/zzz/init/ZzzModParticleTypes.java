/*
 * Registers one particle type, miyabi_skill_2_slash_particle, under "zzz" through a
 * DeferredRegister. The true argument is SimpleParticleType's override-limiter flag. The
 * client-side sprite provider for this type is attached separately in ZzzModParticles.
 */
package net.mcreator.zzz.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZzzModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "zzz");
	public static final RegistryObject<SimpleParticleType> MIYABI_SKILL_2_SLASH_PARTICLE = REGISTRY.register("miyabi_skill_2_slash_particle", () -> new SimpleParticleType(true));
}
