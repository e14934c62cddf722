// Stand-in for the host: the outcome of an item use; nothing reads it back.
package net.minecraft.world;

public record InteractionResultHolder<T>() {
	public static <T> InteractionResultHolder<T> m_19098_(T object) {
		return new InteractionResultHolder<>();
	}
}
