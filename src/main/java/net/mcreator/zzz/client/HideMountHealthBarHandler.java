/*
 * Client-side Forge listener that runs before each GUI overlay is drawn. It cancels only the mount
 * health overlay, and only when the local player's HandRenderCancel capability flag is set. Every
 * other overlay passes through untouched.
 */
package net.mcreator.zzz.client;

import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zzz", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class HideMountHealthBarHandler {
	@SubscribeEvent
	public static void onRenderGuiOverlay(RenderGuiOverlayEvent.Pre event) {
		// The handler fires for every overlay, so anything other than mount health exits at once.
		if (!event.getOverlay().id().equals(VanillaGuiOverlay.MOUNT_HEALTH.id()))
			return;

		LocalPlayer player = Minecraft.m_91087_().f_91074_;
		// There is no local player before a world is joined, and the capability lookup below needs
		// one.
		if (player == null)
			return;

		// A player without the capability falls back to false, which leaves the bar visible.
		boolean hideBar = player.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).map(cap -> cap.HandRenderCancel).orElse(false);

		if (hideBar)
			event.setCanceled(true);
	}
}
