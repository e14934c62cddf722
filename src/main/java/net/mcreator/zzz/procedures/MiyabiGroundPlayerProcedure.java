/*
 * Turns the input flags held in the player's capability into one action name, and writes it as
 * "Final_Output" in the persistent data of the entity returned by m_20202_. The flags are tested
 * in a fixed priority: G_6 "final", then the G_5 dodge and block, the G_4 skills, the G_3 attacks,
 * and finally G_2 jump, back and run; only the first match acts. Most branches consume their flag,
 * and often Key_Lib, by setting it to empty and syncing, so the same input is not read again. The
 * skill branches also read, and for skill 2 spend, point counters stored next to the output.
 */
package net.mcreator.zzz.procedures;

import net.mcreator.zzz.ZzzMod;
import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MiyabiGroundPlayerProcedure {
	/**
	 * Reads use orElse with a fresh PlayerVariables, so an entity without the capability is tested
	 * against default values, while every write goes through ifPresent and does nothing for such
	 * an entity.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).G_6.equals("final")) {
			// FINAL needs "Final_Energy" of at least 600. At 599 no output is written, and a
			// player gets a message instead, but only when m_5776_ on the player's level is false.
			if (entity.m_20202_().getPersistentData().m_128459_("Final_Energy") >= 600) {
				entity.m_20202_().getPersistentData().m_128359_("Final_Output", "FINAL");
			} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				_player.m_5661_(Component.m_237113_("\u55A7\u54CD\u503C\u4E0D\u8DB3\uFF01"), false);
			}
			{
				// This runs whether or not the energy check passed, so a failed attempt still
				// consumes G_6 and Key_Lib.
				String _setval = "";
				entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.G_6 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "";
				entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Key_Lib = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).G_5.contains("dodge")) {
			// Directions are tested in the order back, front, left, right, so a G_5 of
			// "dodge_back_left" gives DODGE_BACK. If no direction matches, nothing is written but
			// G_5 is still cleared.
			if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).G_5.contains("back")) {
				entity.m_20202_().getPersistentData().m_128359_("Final_Output", "DODGE_BACK");
			} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).G_5.contains("front")) {
				entity.m_20202_().getPersistentData().m_128359_("Final_Output", "DODGE_FRONT");
			} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).G_5.contains("left")) {
				entity.m_20202_().getPersistentData().m_128359_("Final_Output", "DODGE_LEFT");
			} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).G_5.contains("right")) {
				entity.m_20202_().getPersistentData().m_128359_("Final_Output", "DODGE_RIGHT");
			}
			{
				// Only G_5 is cleared here; Key_Lib is kept, unlike in the block and final
				// branches.
				String _setval = "";
				entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.G_5 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).G_5.equals("block")) {
			entity.m_20202_().getPersistentData().m_128359_("Final_Output", "BLOCK");
			{
				String _setval = "";
				entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.G_5 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "";
				entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Key_Lib = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).G_4.equals("skill_1")) {
			{
				String _setval = "";
				entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.G_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "";
				entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Key_Lib = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Skill_1_point is only checked here and never spent; the 20-point cost is deducted in
			// MiyabiSkill1Procedure. At 19 points the output is SKILL_1_0.
			if (entity.m_20202_().getPersistentData().m_128459_("Skill_1_point") >= 20) {
				entity.m_20202_().getPersistentData().m_128359_("Final_Output", "SKILL_1");
			} else if (entity.m_20202_().getPersistentData().m_128459_("Skill_1_point") < 20) {
				entity.m_20202_().getPersistentData().m_128359_("Final_Output", "SKILL_1_0");
			}
		} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).G_4.equals("skill_2")) {
			{
				// G_4 and Key_Lib are cleared before the point check, so they are consumed even
				// when no tier below applies.
				String _setval = "";
				entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.G_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "";
				entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Key_Lib = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The highest affordable tier wins and its cost is subtracted at once. With 5 points
			// the result is B, leaving 1; with 1 point nothing is written or spent. A shadow of 6
			// or more upgrades B and C to SPECIAL; A has no special form.
			if (entity.m_20202_().getPersistentData().m_128459_("Skill_2_point") >= 6) {
				entity.m_20202_().getPersistentData().m_128347_("Skill_2_point", entity.m_20202_().getPersistentData().m_128459_("Skill_2_point") - 6);
				if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).shadow >= 6) {
					entity.m_20202_().getPersistentData().m_128359_("Final_Output", "SKILL_2_C_SPECIAL");
				} else {
					entity.m_20202_().getPersistentData().m_128359_("Final_Output", "SKILL_2_C");
				}
			} else if (entity.m_20202_().getPersistentData().m_128459_("Skill_2_point") >= 4) {
				entity.m_20202_().getPersistentData().m_128347_("Skill_2_point", entity.m_20202_().getPersistentData().m_128459_("Skill_2_point") - 4);
				if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).shadow >= 6) {
					entity.m_20202_().getPersistentData().m_128359_("Final_Output", "SKILL_2_B_SPECIAL");
				} else {
					entity.m_20202_().getPersistentData().m_128359_("Final_Output", "SKILL_2_B");
				}
			} else if (entity.m_20202_().getPersistentData().m_128459_("Skill_2_point") >= 2) {
				entity.m_20202_().getPersistentData().m_128347_("Skill_2_point", entity.m_20202_().getPersistentData().m_128459_("Skill_2_point") - 2);
				entity.m_20202_().getPersistentData().m_128359_("Final_Output", "SKILL_2_A");
			}
		} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).G_3.contains("attack_")) {
			// The G_3 string itself becomes the output; for example, "attack_1" is written
			// unchanged.
			entity.m_20202_().getPersistentData().m_128359_("Final_Output", (entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).G_3);
			{
				String _setval = "";
				entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Key_Lib = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// G_3 is cleared one tick later through the server work queue. Until then it still
			// contains "attack_", so another call in that tick with no higher-priority flag writes
			// the same attack again.
			ZzzMod.queueServerWork(1, () -> {
				{
					String _setval = "";
					entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.G_3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).G_2.contains("jump")) {
			// Jump consumes both G_2 and Key_Lib.
			entity.m_20202_().getPersistentData().m_128359_("Final_Output", "JUMP");
			{
				String _setval = "";
				entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.G_2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "";
				entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Key_Lib = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).G_2.contains("back")) {
			// Back and run write a "_Cont" output but clear nothing, so each call repeats it while
			// G_2 holds the word. "jump" takes precedence over both, and "back" over "run" when
			// G_2 contains both.
			entity.m_20202_().getPersistentData().m_128359_("Final_Output", "BACK_Cont");
		} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).G_2.contains("run")) {
			entity.m_20202_().getPersistentData().m_128359_("Final_Output", "RUN_Cont");
		}
	}
}
