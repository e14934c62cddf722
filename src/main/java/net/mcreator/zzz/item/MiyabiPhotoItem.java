/*
 * Defines an item type with fixed properties (including the argument 6) and epic rarity, whose
 * float query returns 0 for every stack and block state.
 */
package net.mcreator.zzz.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.state.BlockState;

public class MiyabiPhotoItem extends Item {
	public MiyabiPhotoItem() {
		super(new Item.Properties().m_41487_(6).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public float m_8102_(ItemStack par1ItemStack, BlockState par2Block) {
		return 0f;
	}
}
