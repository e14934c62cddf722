// Stand-in for GeckoLib: an animation by name, played once or looped.
package software.bernie.geckolib.core.animation;

public record RawAnimation(String name, boolean loop) {
	public static Builder begin() {
		return new Builder();
	}

	public static class Builder {
		public RawAnimation thenPlay(String name) {
			return new RawAnimation(name, false);
		}

		public RawAnimation thenLoop(String name) {
			return new RawAnimation(name, true);
		}
	}
}
