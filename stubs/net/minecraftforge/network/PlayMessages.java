// Stand-in for the host: play packets; the stand-in has one copy of each entity, so a spawn packet
// carries nothing.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
