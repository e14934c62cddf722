// Stand-in for the host: the sprites of a particle definition.
package net.minecraft.client.particle;

public class SpriteSet {
}
