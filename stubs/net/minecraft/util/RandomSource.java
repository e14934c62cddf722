// Stand-in for the host: a random number source.
package net.minecraft.util;

import java.util.Random;

/**
 * Minecraft's RandomSource is an interface; this stub is a class wrapping java.util.Random.
 */
public class RandomSource {
	private final Random random = new Random();

	public static RandomSource create() {
		return new RandomSource();
	}

	public static RandomSource m_216327_() {
		return create();
	}

	public int nextInt(int bound) {
		return random.nextInt(bound);
	}

	public double nextGaussian() {
		return random.nextGaussian();
	}

	public double nextDouble() {
		return random.nextDouble();
	}
}
