/*
 * Sets up a 431 by 241 container screen whose init creates six checkboxes in a left column,
 * registers each with the screen and records it in the guistate map shared with MiyabiCGUIMenu.
 * The background pass draws a base image and then up to six overlays, each gated by a GUICinema
 * procedure that receives the player and that same map, so the procedures can read the checkboxes.
 * Render then shows a keyed text near the mouse while it hovers over a checkbox. Escape is
 * intercepted before the parent's key handling.
 */
package net.mcreator.zzz.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.zzz.procedures.GUICinema1Procedure;
import net.mcreator.zzz.procedures.GUICinema2Procedure;
import net.mcreator.zzz.procedures.GUICinema3Procedure;
import net.mcreator.zzz.procedures.GUICinema4Procedure;
import net.mcreator.zzz.procedures.GUICinema5Procedure;
import net.mcreator.zzz.procedures.GUICinema6Procedure;
import net.mcreator.zzz.world.inventory.MiyabiCGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class MiyabiCGUIScreen extends AbstractContainerScreen<MiyabiCGUIMenu> {
	/**
	 * The same map object the menu holds, not a copy, so the entries written in init are what the
	 * GUICinema procedures receive in the background pass.
	 */
	private final static HashMap<String, Object> guistate = MiyabiCGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Assigned only in init, so these are null until the screen has been initialised; each re-init
	 * replaces them and overwrites the matching guistate entry.
	 */
	Checkbox C_1;
	Checkbox C_2;
	Checkbox C_3;
	Checkbox C_4;
	Checkbox C_5;
	Checkbox C_6;

	public MiyabiCGUIScreen(MiyabiCGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 431 by 241 contains every element drawn at the fixed offsets: the image spans x 54 to
		// 54+352=406, and the lowest checkbox ends at y 200+20=220.
		this.f_97726_ = 431;
		this.f_97727_ = 241;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The hover checks run after the parent call, so their text is drawn over everything else.
		// Each 24 by 24 test box has strict bounds and encloses the 20 by 20 checkbox at offset
		// 18: the first box takes x 17 to 39 and y 17 to 39, around the checkbox at 18 to 38 and
		// 20 to 40. The boxes are 36 apart (16, 52, …, 196), matching the checkbox spacing in
		// init.
		if (mouseX > f_97735_ + 16 && mouseX < f_97735_ + 40 && mouseY > f_97736_ + 16 && mouseY < f_97736_ + 40)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.zzz.miyabi_cgui.tooltip_man_ceng_shu_luo_shuang_de_gong_ji_fu_dai_mu_biao_zui_da_sheng_ming_zhi_2de_zhen_shi_shang_hai_gai_shang_hai_wu_fa_zhi"), mouseX, mouseY);
		if (mouseX > f_97735_ + 16 && mouseX < f_97735_ + 40 && mouseY > f_97736_ + 52 && mouseY < f_97736_ + 76)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.zzz.miyabi_cgui.tooltip_lie_shuang_da_dao_10ceng_hou_ke_bei_ti_qian_yin_bao_lie_shuang_yin_bao_hui_dui_di_ren_shi_jia_3miao_xu_ruo_xiao_guo"), mouseX, mouseY);
		if (mouseX > f_97735_ + 16 && mouseX < f_97735_ + 40 && mouseY > f_97736_ + 88 && mouseY < f_97736_ + 112)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.zzz.miyabi_cgui.tooltip_pu_tong_gong_ji_zui_hou_duan_ke_die_jia_dian_luo_shuang_ci_wai_er_ming_de_yin_bao_lie_shuang_ye_ke_yi_die_jia"), mouseX, mouseY);
		if (mouseX > f_97735_ + 16 && mouseX < f_97735_ + 40 && mouseY > f_97736_ + 124 && mouseY < f_97736_ + 148)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.zzz.miyabi_cgui.tooltip_mei_ci_gong_ji_ming_zhong_fu_jia_er_ji_sheng_ming_hui_fu_xiao_guo_bu_ke_die_jia"), mouseX, mouseY);
		if (mouseX > f_97735_ + 16 && mouseX < f_97735_ + 40 && mouseY > f_97736_ + 160 && mouseY < f_97736_ + 184)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.zzz.miyabi_cgui.tooltip_mei_shi_fang_duan_xu_li_gong_ji_hui_wei_da_zhao_hui_fu_20dian_neng_liang"), mouseX, mouseY);
		if (mouseX > f_97735_ + 16 && mouseX < f_97735_ + 40 && mouseY > f_97736_ + 196 && mouseY < f_97736_ + 220)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.zzz.miyabi_cgui.tooltip_san_xu_hui_yi_ci_shi_fang_bu_tong_duan_shu_de_xu_li_gong_ji_suo_you_xu_li_gong_ji_fu_jia_3dian_zhen_shi_shang_hai"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// All seven images share the same position and 352 by 194 size, so each overlay covers the
		// ones before it; if several procedures return true, the last one drawn, miyabi_6, ends up
		// on top.
		guiGraphics.m_280163_(new ResourceLocation("zzz:textures/screens/miyabi_0.png"), this.f_97735_ + 54, this.f_97736_ + 20, 0, 0, 352, 194, 352, 194);
		if (GUICinema1Procedure.execute(entity, guistate))
			guiGraphics.m_280163_(new ResourceLocation("zzz:textures/screens/miyabi_1.png"), this.f_97735_ + 54, this.f_97736_ + 20, 0, 0, 352, 194, 352, 194);
		if (GUICinema2Procedure.execute(entity, guistate))
			guiGraphics.m_280163_(new ResourceLocation("zzz:textures/screens/miyabi_2.png"), this.f_97735_ + 54, this.f_97736_ + 20, 0, 0, 352, 194, 352, 194);
		if (GUICinema3Procedure.execute(entity, guistate))
			guiGraphics.m_280163_(new ResourceLocation("zzz:textures/screens/miyabi_3.png"), this.f_97735_ + 54, this.f_97736_ + 20, 0, 0, 352, 194, 352, 194);
		if (GUICinema4Procedure.execute(entity, guistate))
			guiGraphics.m_280163_(new ResourceLocation("zzz:textures/screens/miyabi_4.png"), this.f_97735_ + 54, this.f_97736_ + 20, 0, 0, 352, 194, 352, 194);
		if (GUICinema5Procedure.execute(entity, guistate))
			guiGraphics.m_280163_(new ResourceLocation("zzz:textures/screens/miyabi_5.png"), this.f_97735_ + 54, this.f_97736_ + 20, 0, 0, 352, 194, 352, 194);
		if (GUICinema6Procedure.execute(entity, guistate))
			guiGraphics.m_280163_(new ResourceLocation("zzz:textures/screens/miyabi_6.png"), this.f_97735_ + 54, this.f_97736_ + 20, 0, 0, 352, 194, 352, 194);
		// Blending is turned off again so that later drawing does not inherit the state enabled
		// above.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes through the player and reports the key as handled.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Overridden with an empty body, so nothing is drawn in this step.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Checkboxes start unchecked, and each key "checkbox:C_n" matches its field name; anything
		// reading the map must use these exact keys.
		C_1 = new Checkbox(this.f_97735_ + 18, this.f_97736_ + 20, 20, 20, Component.m_237115_("gui.zzz.miyabi_cgui.C_1"), false);
		guistate.put("checkbox:C_1", C_1);
		this.m_142416_(C_1);
		C_2 = new Checkbox(this.f_97735_ + 18, this.f_97736_ + 56, 20, 20, Component.m_237115_("gui.zzz.miyabi_cgui.C_2"), false);
		guistate.put("checkbox:C_2", C_2);
		this.m_142416_(C_2);
		C_3 = new Checkbox(this.f_97735_ + 18, this.f_97736_ + 92, 20, 20, Component.m_237115_("gui.zzz.miyabi_cgui.C_3"), false);
		guistate.put("checkbox:C_3", C_3);
		this.m_142416_(C_3);
		C_4 = new Checkbox(this.f_97735_ + 18, this.f_97736_ + 128, 20, 20, Component.m_237115_("gui.zzz.miyabi_cgui.C_4"), false);
		guistate.put("checkbox:C_4", C_4);
		this.m_142416_(C_4);
		C_5 = new Checkbox(this.f_97735_ + 18, this.f_97736_ + 164, 20, 20, Component.m_237115_("gui.zzz.miyabi_cgui.C_5"), false);
		guistate.put("checkbox:C_5", C_5);
		this.m_142416_(C_5);
		C_6 = new Checkbox(this.f_97735_ + 18, this.f_97736_ + 200, 20, 20, Component.m_237115_("gui.zzz.miyabi_cgui.C_6"), false);
		guistate.put("checkbox:C_6", C_6);
		this.m_142416_(C_6);
	}
}
