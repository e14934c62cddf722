// Stand-in for the host: the hands.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND
}
