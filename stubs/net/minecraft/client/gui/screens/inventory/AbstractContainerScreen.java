// Stand-in for the host: a screen over a menu, centred by its image size; it draws its background,
// widgets, labels, then the tooltip of a hovered slot.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected final T f_97732_;
	protected int f_97726_ = 176, f_97727_ = 166;
	protected int f_97735_, f_97736_;

	protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.f_97732_ = menu;
	}

	public int getGuiLeft() {
		return f_97735_;
	}

	public int getGuiTop() {
		return f_97736_;
	}

	@Override
	protected void m_7856_() {
		f_97735_ = (f_96543_ - f_97726_) / 2;
		f_97736_ = (f_96544_ - f_97727_) / 2;
	}

	protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

	protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
		// Only the title is drawn; the game also draws the player inventory label.
		graphics.m_280614_(f_96547_, f_96539_, 8, 6, 4210752, false);
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		m_7286_(graphics, partialTick, mouseX, mouseY);
		super.m_88315_(graphics, mouseX, mouseY, partialTick);
		m_280003_(graphics, mouseX, mouseY);
	}

	protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
		for (Slot slot : f_97732_.f_38839_) {
			int x = f_97735_ + slot.x, y = f_97736_ + slot.y;
			// Shows only the hover name, even with a stack carried, where the game shows the full
			// tooltip and only when nothing is carried.
			if (!slot.getItem().isEmpty() && mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16)
				graphics.m_280557_(f_96547_, slot.getItem().getHoverName(), mouseX, mouseY);
		}
	}

	@Override
	public void m_7379_() {
		f_96541_.f_91074_.m_6915_();
		super.m_7379_();
	}
}
