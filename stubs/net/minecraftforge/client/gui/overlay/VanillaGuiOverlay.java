// Stand-in for the host: the vanilla HUD overlays the stand-in draws.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
	HOTBAR("hotbar"), PLAYER_HEALTH("player_health"), FOOD_LEVEL("food_level"), MOUNT_HEALTH("mount_health"), CHAT_PANEL("chat_panel");

	private final ResourceLocation id;

	VanillaGuiOverlay(String id) {
		this.id = new ResourceLocation("minecraft", id);
	}

	public ResourceLocation id() {
		return id;
	}
}
