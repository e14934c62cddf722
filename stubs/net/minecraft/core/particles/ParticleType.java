// Stand-in for the host: a particle type.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
}
