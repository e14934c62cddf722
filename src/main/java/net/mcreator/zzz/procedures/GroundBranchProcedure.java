/*
 * Turns the token string Key_Lib in the player's capability into one action name and stores it in
 * one of the string fields G_2 through G_6. Tokens are tested in a fixed priority order, R, V, T,
 * Z, C, X, SPACE, S, SHIFT, and the first one found wins, so later tokens are ignored. The X
 * branch also advances a five-step combo held in Attack_Stage and Attack_Tick. X, SPACE and S
 * defer their work by one tick through ZzzMod.queueServerWork and test their condition again when
 * it runs. Each write goes through ifPresent and is followed by syncPlayerVariables.
 */
package net.mcreator.zzz.procedures;

import net.mcreator.zzz.ZzzMod;
import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GroundBranchProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Reads fall back through orElse to a new PlayerVariables, but every write below uses
		// ifPresent, so an entity without the capability is read yet never changed. "/R/" outranks
		// every other token: "/R//X/" only writes G_6.
		if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.contains("/R/")) {
			{
				// This is the only branch that writes G_6.
				String _setval = ("final");
				entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.G_6 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.contains("/V/")) {
			// Within V, the direction is chosen by testing S, W, A and D in that order, so
			// "/V//W//S/" gives "dodge_back". V with none of the four reaches the last else and
			// gives "dodge_front", the same as W.
			if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.contains("/S/")) {
				{
					String _setval = ("dodge_back");
					entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.G_5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.contains("/W/")) {
				{
					String _setval = ("dodge_front");
					entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.G_5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.contains("/A/")) {
				{
					String _setval = ("dodge_left");
					entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.G_5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.contains("/D/")) {
				{
					String _setval = ("dodge_right");
					entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.G_5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					String _setval = ("dodge_front");
					entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.G_5 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.contains("/T/")) {
			{
				// T is tested only once R and V are absent, so "/V//T/" dodges and never blocks.
				// Like the dodges, this writes G_5 and replaces whatever dodge name it held.
				String _setval = ("block");
				entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.G_5 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.contains("/Z/")) {
			{
				// Z and C both write G_4 and Z is tested first, so "/Z//C/" yields "skill_1".
				String _setval = ("skill_1");
				entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.G_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.contains("/C/")) {
			{
				String _setval = ("skill_2");
				entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.G_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.contains("/X/")) {
			// The check runs twice, now and inside the queued work one tick later. A combo step is
			// taken only if the rider is still mounted and the value is still 0 then, since either
			// can change during the delay.
			if ((entity.m_20202_()).getPersistentData().m_128459_("Animation_Protection_Tick") == 0) {
				// Because of the one-tick delay, the combo step reads Attack_Stage as it stands
				// when the queued task runs, not when the key was seen.
				ZzzMod.queueServerWork(1, () -> {
					// m_20202_() is tested for null before its persistent data is read, so the
					// queued step is skipped when it returns null at that point.
					if (entity.m_20202_() != null && (entity.m_20202_()).getPersistentData().m_128459_("Animation_Protection_Tick") == 0) {
						// Attack_Stage is a double compared with ==. Stages cycle 1 to 2 to 3 to 4
						// to 5 and back to 1, and any other value, such as 0 or 2.5, restarts at
						// stage 1 through the final else.
						if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Attack_Stage == 1) {
							{
								// Each step writes three fields one at a time, G_3 then
								// Attack_Stage then Attack_Tick, each with its own capability
								// lookup, so syncPlayerVariables runs three times per step.
								String _setval = ("attack_b");
								entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.G_3 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// From stage 1: G_3 becomes "attack_b", Attack_Stage 2 and
								// Attack_Tick 53, the largest tick value set anywhere in the
								// chain.
								double _setval = 2;
								entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Attack_Stage = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = 53;
								entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Attack_Tick = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Attack_Stage == 2) {
							{
								String _setval = ("attack_c");
								entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.G_3 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = 3;
								entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Attack_Stage = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = 20;
								entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Attack_Tick = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Attack_Stage == 3) {
							{
								String _setval = ("attack_d");
								entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.G_3 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = 4;
								entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Attack_Stage = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = 27;
								entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Attack_Tick = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Attack_Stage == 4) {
							{
								String _setval = ("attack_e");
								entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.G_3 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = 5;
								entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Attack_Stage = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = 27;
								entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Attack_Tick = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Attack_Stage == 5) {
							{
								// Stage 5 wraps to stage 1 with "attack_a" and a tick of 26, the
								// same values the restart branch below sets, so finishing the
								// chain and starting fresh leave identical state.
								String _setval = ("attack_a");
								entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.G_3 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = 1;
								entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Attack_Stage = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = 26;
								entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Attack_Tick = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							{
								// Reached for any stage outside 1 to 5.
								String _setval = ("attack_a");
								entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.G_3 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = 1;
								entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Attack_Stage = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = 26;
								entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Attack_Tick = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				});
			}
		} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.contains("/SPACE/")) {
			// SPACE ranks above S and SHIFT, so "/SPACE//SHIFT/" queues the jump and never sets
			// "run". G_2 is left alone now and written only by the queued task.
			ZzzMod.queueServerWork(1, () -> {
				// Key_Lib is read again when the task runs. If "/SPACE/" was removed during the
				// tick, G_2 keeps its previous value.
				if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.contains("/SPACE/")) {
					{
						String _setval = ("jump");
						entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.G_2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			});
		} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.contains("/S/")) {
			// The slashes around each token keep "/S/" from matching inside "/SPACE/" or
			// "/SHIFT/", so "/SHIFT//S/" runs this branch rather than the SHIFT one. As with
			// SPACE, the token is tested again after the delay.
			ZzzMod.queueServerWork(1, () -> {
				if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.contains("/S/")) {
					{
						String _setval = ("back");
						entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.G_2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			});
		} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.contains("/SHIFT/")) {
			{
				// SHIFT sets "run" at once, without the delay and recheck used for SPACE and S.
				String _setval = ("run");
				entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.G_2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// Reached only when none of the tested tokens is present. It writes an empty
				// string to G_2 alone, so G_3 to G_6 keep whatever earlier calls stored.
				String _setval = ("");
				entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.G_2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
