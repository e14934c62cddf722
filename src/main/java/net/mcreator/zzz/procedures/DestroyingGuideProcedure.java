/*
 * Removes one guidebook from a player's inventory after calling m_6915_ on them; non-player
 * entities are ignored.
 */
package net.mcreator.zzz.procedures;

import net.mcreator.zzz.init.ZzzModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class DestroyingGuideProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_6915_();
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(ZzzModItems.ZZZ_GUIDEBOOK.get());
			// The predicate compares item types only, so a guidebook stack carrying extra data
			// still matches.
			_player.m_150109_().m_36022_(stack -> _setstack.m_41720_() == stack.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
	}
}
