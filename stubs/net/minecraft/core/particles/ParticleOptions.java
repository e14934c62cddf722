// Stand-in for the host: what a particle is spawned from.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
