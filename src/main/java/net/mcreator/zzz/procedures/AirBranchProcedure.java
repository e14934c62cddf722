/*
 * Chooses an airborne action from the pressed-key string in the player capability: an X press
 * alternates between two air attacks, while a SPACE press without X requests an air jump. Reads
 * fall back to a fresh PlayerVariables when the capability is absent, but writes go through
 * ifPresent, so nothing is stored then. Each field write syncs separately, so one attack press
 * sends three syncs.
 */
package net.mcreator.zzz.procedures;

import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.world.entity.Entity;

public class AirBranchProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// /X/ is tested first, so a Key_Lib holding both markers takes the attack path.
		if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.contains("/X/")) {
			// The attack is skipped while Animation_Protection_Tick on the m_20202_ entity is
			// nonzero.
			if (entity.m_20202_().getPersistentData().m_128459_("Animation_Protection_Tick") == 0) {
				// Stage toggles between two attacks: from stage 0 a press gives attack_a_air,
				// stage 1 and tick 25; the next press sees stage 1 and gives attack_b_air,
				// resetting stage and tick to 0.
				if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZzzModVariables.PlayerVariables())).Attack_Stage == 1) {
					{
						final String _setval = "attack_b_air";
						entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.A_2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						final double _setval = 0;
						entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Attack_Stage = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						final double _setval = 0;
						entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Attack_Tick = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						final String _setval = "attack_a_air";
						entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.A_2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						final double _setval = 1;
						entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Attack_Stage = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						final double _setval = 25;
						entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Attack_Tick = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else if ((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Key_Lib.contains("/SPACE/")) {
			{
				final String _setval = "Air_JUMP";
				entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A_1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
