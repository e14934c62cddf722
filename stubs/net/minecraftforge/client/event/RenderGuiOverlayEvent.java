// Stand-in for the host: posted before each HUD overlay is drawn.
package net.minecraftforge.client.event;

import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's event, no graphics or partial tick here.
 */
public class RenderGuiOverlayEvent extends Event {
	private final NamedGuiOverlay overlay;

	protected RenderGuiOverlayEvent(NamedGuiOverlay overlay) {
		this.overlay = overlay;
	}

	public NamedGuiOverlay getOverlay() {
		return overlay;
	}

	@Cancelable
	public static class Pre extends RenderGuiOverlayEvent {
		public Pre(NamedGuiOverlay overlay) {
			super(overlay);
		}
	}
}
