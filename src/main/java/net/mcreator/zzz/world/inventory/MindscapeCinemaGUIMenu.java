/*
 * Builds the cinema table's menu: three item slots over a four-cell SimpleContainer, followed by
 * the player's 36 inventory slots. When the table is closed, it hands back whatever the three
 * slots still hold. The constructor copies the block position from extraData. It then passes the
 * three table slots to m_38897_ before the player rows. Procedures reach those same Slot objects
 * through get(), and the close hook empties the container those slots write into.
 */
package net.mcreator.zzz.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.zzz.init.ZzzModItems;
import net.mcreator.zzz.init.ZzzModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * The cinema table: a token in slot 1 and a photo in slot 2 make a stronger token in slot 3, which
 * takes nothing placed in it. Procedures reach the three slots through get().
 */
public class MindscapeCinemaGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so every instance of this menu shares the one map.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final SimpleContainer internal = new SimpleContainer(4);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public MindscapeCinemaGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ZzzModMenus.MINDSCAPE_CINEMA_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// Without extraData, x, y and z stay 0.
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// Keys 1 to 3 equal the container indices the slots wrap, so get().get(i) and internal
		// index i name the same cell. Here m_5857_ returns true only for the token item.
		this.customSlots.put(1, this.m_38897_(new Slot(internal, 1, 34, 47) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return stack.getItem() == ZzzModItems.MIYABI_TOCKEN.get();
			}
		}));
		this.customSlots.put(2, this.m_38897_(new Slot(internal, 2, 34, 67) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return stack.getItem() == ZzzModItems.MIYABI_PHOTO.get();
			}
		}));
		this.customSlots.put(3, this.m_38897_(new Slot(internal, 3, 142, 57) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));
		// The three rows use inventory indices 9 to 35, spaced 18 pixels apart: si 2, sj 8 gives
		// index 35 at x 160, y 154. The hotbar below uses indices 0 to 8 at y 176.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 16 + sj * 18, 118 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 16 + si * 18, 176));
	}

	/**
	 * Whatever is left in slots 1 to 3 goes back to the player, so closing the table loses nothing.
	 */
	@Override
	public void m_6877_(Player playerIn) {
		// The super call runs first. Then removeItemNoUpdate takes each stack out of internal,
		// which leaves the slots empty, and empty stacks are skipped rather than handed over.
		super.m_6877_(playerIn);
		for (int i = 1; i <= 3; ++i) {
			ItemStack stack = internal.removeItemNoUpdate(i);
			if (!stack.isEmpty())
				ItemHandlerHelper.giveItemToPlayer(playerIn, stack);
		}
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
