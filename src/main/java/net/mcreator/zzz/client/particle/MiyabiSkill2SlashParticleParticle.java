/*
 * Client-only particle for the skill 2 slash. The nested provider builds one at the requested spot
 * for each spawn and passes on the sprite set it was given. The particle then picks its sprite
 * from that set. The speed values the provider receives are ignored.
 */
package net.mcreator.zzz.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The trail of a skill 2 slash: short-lived, drawn from its sprites by age.
 */
@OnlyIn(Dist.CLIENT)
public class MiyabiSkill2SlashParticleParticle extends TextureSheetParticle {
	public static MiyabiSkill2SlashParticleParticleProvider provider(SpriteSet spriteSet) {
		return new MiyabiSkill2SlashParticleParticleProvider(spriteSet);
	}

	/**
	 * Keeps the sprite set given at registration and hands it to every particle it creates.
	 */
	public static class MiyabiSkill2SlashParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public MiyabiSkill2SlashParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new MiyabiSkill2SlashParticleParticle(worldIn, x, y, z, this.spriteSet);
		}
	}

	protected MiyabiSkill2SlashParticleParticle(ClientLevel world, double x, double y, double z, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.f_107225_ = 7;
		this.m_108339_(spriteSet);
	}
}
