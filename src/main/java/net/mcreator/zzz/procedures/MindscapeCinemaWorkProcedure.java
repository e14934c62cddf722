/*
 * Upgrades a token through the player's open menu, whose slots must be supplied as a Map keyed by
 * index. The result in slot 3 carries the mindscape-cinema enchantment one level above the slot 1
 * token. The steps run in a fixed order: check the slots, fill slot 3, enchant it, then take one
 * token and one photo.
 */
package net.mcreator.zzz.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.zzz.init.ZzzModEnchantments;
import net.mcreator.zzz.init.ZzzModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Combines a token in slot 1 and a photo in slot 2 into slot 3 while it is empty; non-players or
 * other menus read as empty stacks and do nothing.
 */
public class MindscapeCinemaWorkProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Requiring an empty slot 3 means a finished token is never overwritten. Stack counts in
		// slots 1 and 2 are not checked, because any stack whose item matches is non-empty.
		if (((entity instanceof Player _plr1 ? _plr1.containerMenu instanceof Supplier _slotSup1 ? _slotSup1.get() instanceof Map _slots1 ? ((Slot) _slots1.get(1)).getItem() : ItemStack.EMPTY : ItemStack.EMPTY : ItemStack.EMPTY)
				.getItem() == ZzzModItems.MIYABI_TOCKEN.get()
				&& (entity instanceof Player _plr2 ? _plr2.containerMenu instanceof Supplier _slotSup2 ? _slotSup2.get() instanceof Map _slots2 ? ((Slot) _slots2.get(2)).getItem() : ItemStack.EMPTY : ItemStack.EMPTY : ItemStack.EMPTY)
						.getItem() == ZzzModItems.MIYABI_PHOTO.get()
				&& (entity instanceof Player _plr8 ? _plr8.containerMenu instanceof Supplier _slotSup8 ? _slotSup8.get() instanceof Map _slots8 ? ((Slot) _slots8.get(3)).getItem() : ItemStack.EMPTY : ItemStack.EMPTY : ItemStack.EMPTY).isEmpty())) {
			// Slot 3 must be filled before the enchant step below reads it back. The level must
			// also be read from slot 1 before slot 1 shrinks. For a level-2 token of count 1,
			// shrinking first would leave an empty stack that reads as level 0, giving level 1
			// instead of 3.
			if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotSup3 && _slotSup3.get() instanceof Map _slots3) {
				// Fills the empty slot 3 with a fresh single token.
				ItemStack _setstack = new ItemStack(ZzzModItems.MIYABI_TOCKEN.get()).copy();
				_setstack.setCount(1);
				((Slot) _slots3.get(3)).set(_setstack);
				// Pushes the new slot 3 contents to the menu's listeners so the client sees the
				// token.
				_player.containerMenu.broadcastChanges();
			}
			(entity instanceof Player _plr4 ? _plr4.containerMenu instanceof Supplier _slotSup4 ? _slotSup4.get() instanceof Map _slots4 ? ((Slot) _slots4.get(3)).getItem() : ItemStack.EMPTY : ItemStack.EMPTY : ItemStack.EMPTY)
					.enchant(ZzzModEnchantments.MINDSCAPE_CINEMA_LEVEL.get(),
							(entity instanceof Player _plr5
									? _plr5.containerMenu instanceof Supplier _slotSup5 ? _slotSup5.get() instanceof Map _slots5 ? ((Slot) _slots5.get(1)).getItem() : ItemStack.EMPTY : ItemStack.EMPTY
									: ItemStack.EMPTY).getEnchantmentLevel(ZzzModEnchantments.MINDSCAPE_CINEMA_LEVEL.get()) + 1);
			(entity instanceof Player _plr6 ? _plr6.containerMenu instanceof Supplier _slotSup6 ? _slotSup6.get() instanceof Map _slots6 ? ((Slot) _slots6.get(1)).getItem() : ItemStack.EMPTY : ItemStack.EMPTY : ItemStack.EMPTY).shrink(1);
			(entity instanceof Player _plr7 ? _plr7.containerMenu instanceof Supplier _slotSup7 ? _slotSup7.get() instanceof Map _slots7 ? ((Slot) _slots7.get(2)).getItem() : ItemStack.EMPTY : ItemStack.EMPTY : ItemStack.EMPTY).shrink(1);
		}
	}
}
