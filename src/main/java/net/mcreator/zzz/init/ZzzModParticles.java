/*
 * Client-only mod-bus listener that attaches MiyabiSkill2SlashParticleParticle::provider as the
 * sprite-set provider for the slash particle type. It calls get() on the RegistryObject, so the
 * particle type must already be registered when RegisterParticleProvidersEvent fires.
 */
package net.mcreator.zzz.init;

import net.mcreator.zzz.client.particle.MiyabiSkill2SlashParticleParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ZzzModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(ZzzModParticleTypes.MIYABI_SKILL_2_SLASH_PARTICLE.get(), MiyabiSkill2SlashParticleParticle::provider);
	}
}
