// Stand-in for the host: the vanilla arrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
	public Arrow(EntityType<? extends Arrow> type, Level level) {
		super(type, level);
	}

	/** The stand-in has no vanilla arrow item to give back. */
	@Override
	protected ItemStack m_7941_() {
		return ItemStack.EMPTY;
	}
}
