// Stand-in for the host: the player's 36 slots, the selected one held in the main hand.
package net.minecraft.world.entity.player;

import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
	public final Player f_35978_;
	public int selected;

	public Inventory(Player player) {
		super(36);
		this.f_35978_ = player;
	}

	public ItemStack getSelected() {
		return getItem(selected);
	}

	/** Merges the stack into matching stacks, then into empty slots; what does not fit stays in it. */
	public boolean add(ItemStack stack) {
		for (int i = 0; i < getContainerSize() && !stack.isEmpty(); i++) {
			ItemStack held = getItem(i);
			if (!held.isEmpty() && held.sameItemSameEnchantments(stack)) {
				int moved = Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount());
				held.grow(moved);
				stack.shrink(moved);
			}
		}
		for (int i = 0; i < getContainerSize() && !stack.isEmpty(); i++) {
			if (getItem(i).isEmpty()) {
				ItemStack part = stack.copy();
				part.setCount(Math.min(stack.getCount(), stack.getMaxStackSize()));
				setItem(i, part);
				stack.shrink(part.getCount());
			}
		}
		return stack.isEmpty();
	}

	/** Removes up to maxCount matching items from these slots and then the crafting slots; returns how many. */
	public int m_36022_(Predicate<ItemStack> matches, int maxCount, Container craftSlots) {
		int removed = removeFrom(this, matches, maxCount);
		return removed + removeFrom(craftSlots, matches, maxCount - removed);
	}

	private static int removeFrom(Container container, Predicate<ItemStack> matches, int maxCount) {
		int removed = 0;
		for (int i = 0; i < container.getContainerSize() && removed < maxCount; i++) {
			ItemStack stack = container.getItem(i);
			if (!stack.isEmpty() && matches.test(stack)) {
				int taken = Math.min(stack.getCount(), maxCount - removed);
				stack.shrink(taken);
				removed += taken;
			}
		}
		return removed;
	}

	/** Saves each filled slot by number: item id, count and enchantments. */
	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		for (int i = 0; i < getContainerSize(); i++)
			if (!getItem(i).isEmpty())
				tag.put(String.valueOf(i), getItem(i).save());
		return tag;
	}

	public void load(CompoundTag tag) {
		for (String slot : tag.getAllKeys())
			setItem(Integer.parseInt(slot), ItemStack.of(tag.getCompound(slot)));
	}

	public void tick() {
		for (int i = 0; i < getContainerSize(); i++) {
			ItemStack stack = getItem(i);
			if (!stack.isEmpty())
				stack.getItem().m_6883_(stack, f_35978_.level(), f_35978_, i, i == selected);
		}
	}
}
