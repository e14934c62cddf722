// Stand-in for the host: the client. It ticks (ClientTickEvent START and END) and hands the player's
// movement input to its server twin, hands key presses to the open screen or else to the key mappings bound
// to them, routes clicks to the screen, and renders a frame: the screen, then the HUD overlays, the hand and
// the players, each behind its Forge event.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Font font = new Font();
	public final List<KeyMapping> keyMappings = new ArrayList<>();
	private final Set<Integer> heldKeys = new HashSet<>();
	private ClientLevel level = new ClientLevel();
	public LocalPlayer player, f_91074_;
	public Screen screen, f_91080_;
	public int width = 854, height = 480;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public ClientLevel level() {
		return level;
	}

	/** Leaves the old world: every key released, a new client level, no player, no screen. */
	public void clearLevel() {
		keyMappings.forEach(mapping -> mapping.m_7249_(false));
		heldKeys.clear();
		level = new ClientLevel();
		setPlayer(null);
		m_91152_(null);
	}

	public void setPlayer(LocalPlayer player) {
		if (this.player != null)
			this.player.discard();
		this.player = this.f_91074_ = player;
		if (player != null)
			level.addFreshEntity(player);
	}

	public void m_91152_(Screen screen) {
		this.screen = this.f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, width, height);
	}

	public void tick() {
		if (player != null) {
			// The game's movement keys: W and S give the forward input, A and D the strafe input,
			// handed to the server as the player-input packet does.
			player.f_20902_ = player.serverPlayer.f_20902_ = axis(GLFW.GLFW_KEY_W, GLFW.GLFW_KEY_S);
			player.f_20900_ = player.serverPlayer.f_20900_ = axis(GLFW.GLFW_KEY_A, GLFW.GLFW_KEY_D);
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	private float axis(int plus, int minus) {
		return (heldKeys.contains(plus) ? 1 : 0) - (heldKeys.contains(minus) ? 1 : 0);
	}

	/** A press goes to the open screen, if any, else to the mappings; a release always reaches the mappings. */
	public void pressKey(int key, boolean down) {
		if (screen != null && down) {
			screen.m_7933_(key, 0, 0);
			return;
		}
		if (down)
			heldKeys.add(key);
		else
			heldKeys.remove(key);
		for (KeyMapping mapping : keyMappings)
			if (mapping.getKey() == key)
				mapping.m_7249_(down);
	}

	public boolean click(double mouseX, double mouseY) {
		return screen != null && screen.m_6375_(mouseX, mouseY, 0);
	}

	/** Renders one frame and returns what was drawn; overlays, hand and players list what was not canceled. */
	public Frame render(int mouseX, int mouseY) {
		GuiGraphics graphics = new GuiGraphics();
		if (screen != null)
			screen.m_88315_(graphics, mouseX, mouseY, 0);
		List<VanillaGuiOverlay> overlays = new ArrayList<>();
		for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values())
			if (!MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(new NamedGuiOverlay(overlay.id()))))
				overlays.add(overlay);
		boolean handRendered = !MinecraftForge.EVENT_BUS.post(new RenderHandEvent());
		List<Player> players = new ArrayList<>();
		for (var entity : level.getAllEntities())
			if (entity instanceof Player shown && !MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(shown)))
				players.add(shown);
		return new Frame(graphics, overlays, players, handRendered);
	}

	public record Frame(GuiGraphics graphics, List<VanillaGuiOverlay> overlays, List<Player> players, boolean handRendered) {
	}
}
