/*
 * Defines an item with food properties (values 4 and 0.3f) and a tooltip that keeps the superclass
 * lines, then adds two fixed literal lines.
 */
package net.mcreator.zzz.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ZZZLOGOItem extends Item {
	public ZZZLOGOItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).m_38760_(4).m_38758_(0.3f).m_38765_().m_38767_()));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// The superclass call runs first, so the two literal lines always come after any lines it
		// adds.
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("\u53EA\u662F\u4E00\u4E2A\u56FE\u6807\u3002"));
		list.add(Component.m_237113_("\u4F60\u6216\u8BB8\u53EF\u4EE5\u5403\u6389\u5B83\uFF1F"));
	}
}
