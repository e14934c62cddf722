/*
 * Client screen for the first guidebook page: a 400×232 textured panel with translated text labels
 * and a single button. The constructor copies the block position and player from the menu. The
 * init method then places the button relative to the panel's corner. Clicking the button sends a
 * message to the server and also runs the same handler locally. Escape closes through the player
 * instead of reaching the parent key handling.
 */
package net.mcreator.zzz.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.zzz.ZzzMod;
import net.mcreator.zzz.network.Guidebook1ButtonMessage;
import net.mcreator.zzz.world.inventory.Guidebook1Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class Guidebook1Screen extends AbstractContainerScreen<Guidebook1Menu> {
	/**
	 * This map is shared with the menu class and is static, so entries put here by any open screen
	 * stay visible to code that reads the menu's map.
	 */
	private final static HashMap<String, Object> guistate = Guidebook1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_cui_hui_gai_wu_pin;

	/**
	 * The menu's coordinates and player are kept so that button messages can carry the block
	 * position.
	 */
	public Guidebook1Screen(Guidebook1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These width and height values also serve as the texture size in the background draw, so
		// the 400×232 image maps one-to-one onto the panel.
		this.f_97726_ = 400;
		this.f_97727_ = 232;
	}

	private static final ResourceLocation texture = new ResourceLocation("zzz:textures/screens/guidebook_1.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawing order matters: the backdrop goes first, then the container contents, and hover
		// tooltips last so they sit on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The bounds are strict, so a 24×24 zone starting at (314,198) covers x 315–337. The
		// second zone starts at 341, which leaves a small gap over the button's right half where
		// no tooltip shows.
		if (mouseX > f_97735_ + 314 && mouseX < f_97735_ + 338 && mouseY > f_97736_ + 198 && mouseY < f_97736_ + 222)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.zzz.guidebook_1.tooltip_press_esc_to_exit_without_destro"), mouseX, mouseY);
		if (mouseX > f_97735_ + 341 && mouseX < f_97735_ + 365 && mouseY > f_97736_ + 198 && mouseY < f_97736_ + 222)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.zzz.guidebook_1.tooltip_press_esc_to_exit_without_destro1"), mouseX, mouseY);
	}

	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The panel texture is drawn at the screen's top-left corner with its full size equal to
		// the panel size, so no scaling occurs.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is consumed here by returning true, so the parent key handling never receives it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's top-left corner. All lines except the
		// title share one colour, and the rows are spaced mostly 18–27 pixels apart.
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.zzz.guidebook_1.label_zzz_miyabi_introduction"), 140, 15, -10040065, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.zzz.guidebook_1.label_recipe_unlock_leave_the_overwor"), 26, 36, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.zzz.guidebook_1.label_3rdperson_recommended_when_tra"), 26, 63, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.zzz.guidebook_1.label_set_fps_60_if_animations_go"), 26, 90, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.zzz.guidebook_1.label_bug_reports"), 26, 117, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.zzz.guidebook_1.label_qq_group_318875675"), 44, 135, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.zzz.guidebook_1.label_discord_httpsdiscordggcdqj"), 44, 153, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.zzz.guidebook_1.label_enjoy_your_game"), 26, 180, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.zzz.guidebook_1.label_signature"), 26, 198, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// The parent init sets the panel's left and top positions from the width and height, and
		// the button placement below depends on those positions.
		super.m_7856_();
		// Running the handler locally as well as on the server lets the client apply the action
		// straight away instead of waiting for the server.
		button_cui_hui_gai_wu_pin = Button.m_253074_(Component.m_237115_("gui.zzz.guidebook_1.button_cui_hui_gai_wu_pin"), e -> {
			ZzzMod.PACKET_HANDLER.sendToServer(new Guidebook1ButtonMessage(0, x, y, z));
			Guidebook1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 314, this.f_97736_ + 198, 51, 20).m_253136_();
		// Stored under a fixed key so other code can find this button through the shared guistate
		// map.
		guistate.put("button:button_cui_hui_gai_wu_pin", button_cui_hui_gai_wu_pin);
		// Without this registration the button would be neither drawn nor clickable.
		this.m_142416_(button_cui_hui_gai_wu_pin);
	}
}
