package net.mcreator.zzz.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * The token's shadow level, raised by one at the cinema table for each photo.
 */
public class MindscapeCinemaLevelEnchantment extends Enchantment {
	public MindscapeCinemaLevelEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.BREAKABLE, slots);
	}

	@Override
	public int m_6586_() {
		return 6;
	}
}
