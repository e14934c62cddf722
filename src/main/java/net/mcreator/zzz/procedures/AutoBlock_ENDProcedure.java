/*
 * Clears the entity_damage_block flag that Auto_Block_TickProcedure keeps set, deferring the write
 * by one queued server step.
 */
package net.mcreator.zzz.procedures;

import net.mcreator.zzz.ZzzMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AutoBlock_ENDProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ZzzMod.queueServerWork(1, () -> {
			entity.getPersistentData().m_128379_("entity_damage_block", false);
		});
	}
}
