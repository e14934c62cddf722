// Stand-in for the host: a dropped stack.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	public static final EntityType<ItemEntity> TYPE = EntityType.Builder.<ItemEntity>m_20704_((type, level) -> new ItemEntity(level, 0, 0, 0, ItemStack.EMPTY), net.minecraft.world.entity.MobCategory.MISC)
			.m_20699_(0.25f, 0.25f).m_20712_("item");

	/**
	 * The stack is not kept, unlike the game's item entity.
	 */
	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(TYPE, level);
		setPos(x, y, z);
	}
}
