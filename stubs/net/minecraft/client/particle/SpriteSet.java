// Stand-in for the host: the sprites of a particle definition; picks one by age.
package net.minecraft.client.particle;

public class SpriteSet {
	public int get(int age, int lifetime) {
		return lifetime <= 0 ? 0 : age * 8 / lifetime;
	}
}
