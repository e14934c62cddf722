// Stand-in for the host: a client particle with its lifetime in ticks; the stand-in draws none.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected int f_107225_ = 20;

	protected Particle(ClientLevel level, double x, double y, double z) {
	}
}
