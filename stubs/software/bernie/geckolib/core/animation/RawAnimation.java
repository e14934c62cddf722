// Stand-in for GeckoLib: an animation by name, played once or looped; the stand-in plays none.
package software.bernie.geckolib.core.animation;

public record RawAnimation() {
	public static Builder begin() {
		return new Builder();
	}

	public static class Builder {
		public RawAnimation thenPlay(String name) {
			return new RawAnimation();
		}

		public RawAnimation thenLoop(String name) {
			return new RawAnimation();
		}
	}
}
