/*
 * Plays the zzz:miyabi_skill1_no_energy sound at (x, y, z) with volume 8 and pitch 1, choosing the
 * call by which side the level is on.
 */
package net.mcreator.zzz.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Skill 1 tried without the 20 energy it costs: only its sound plays.
 */
public class MiyabiSkill0Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			// m_5776_ is true on the client; here on the server the null player means no nearby
			// player is left out of hearing it.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_skill1_no_energy")), SoundSource.NEUTRAL, 8, 1);
			} else {
				// On the client the sound plays only locally; false turns off the distance delay.
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zzz:miyabi_skill1_no_energy")), SoundSource.NEUTRAL, 8, 1, false);
			}
		}
	}
}
