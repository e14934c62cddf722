/*
 * Client screen for the mindscape cinema: a 193×200 textured panel with one label and one button.
 * Clicking the button sends a message carrying the block position to the server and runs the same
 * handler on the client. Escape closes through the player instead of reaching the parent key
 * handling.
 */
package net.mcreator.zzz.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.zzz.ZzzMod;
import net.mcreator.zzz.network.MindscapeCinemaGUIButtonMessage;
import net.mcreator.zzz.world.inventory.MindscapeCinemaGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class MindscapeCinemaGUIScreen extends AbstractContainerScreen<MindscapeCinemaGUIMenu> {
	/**
	 * This static map is shared with the menu class, so the button registered below can be found
	 * there by its key.
	 */
	private final static HashMap<String, Object> guistate = MindscapeCinemaGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_ying_hua_die_jia;

	public MindscapeCinemaGUIScreen(MindscapeCinemaGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background draw also uses these dimensions as the texture size, so the image must be
		// 193×200 to avoid stretching.
		this.f_97726_ = 193;
		this.f_97727_ = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("zzz:textures/screens/mindscape_cinema_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn first, then the container contents, and tooltips last so they
		// appear on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is consumed here, so the parent key handling never sees it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The position is relative to the panel's top-left corner.
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.zzz.mindscape_cinema_gui.label_xin_wu_cao"), 36, 28, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// This call must come first, because it computes the panel position that the button bounds
		// below are based on.
		super.m_7856_();
		// Button id 0 and the stored coordinates go to the server. The local call applies the same
		// action on the client at once.
		button_ying_hua_die_jia = Button.m_253074_(Component.m_237115_("gui.zzz.mindscape_cinema_gui.button_ying_hua_die_jia"), e -> {
			ZzzMod.PACKET_HANDLER.sendToServer(new MindscapeCinemaGUIButtonMessage(0, x, y, z));
			MindscapeCinemaGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 73, this.f_97736_ + 85, 46, 20).m_253136_();
		// The button is kept in the shared map under a fixed key so other code can look it up.
		guistate.put("button:button_ying_hua_die_jia", button_ying_hua_die_jia);
		// Registering the widget is what makes the button render and receive clicks.
		this.m_142416_(button_ying_hua_die_jia);
	}
}
