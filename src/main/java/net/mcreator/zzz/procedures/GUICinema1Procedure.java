/*
 * Decides whether the first cinema option is active: the player's shadow value must be at least 1
 * and the C_1 checkbox in the GUI state must report m_93840_ true.
 */
package net.mcreator.zzz.procedures;

import java.util.HashMap;

import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.world.entity.Entity;

public class GUICinema1Procedure {
	public static boolean execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return false;
		// A missing checkbox entry yields false instead of failing on the cast.
		return (((entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).shadow) >= 1) && ((guistate.containsKey("checkbox:C_1"))
				? ((Checkbox) guistate.get("checkbox:C_1")).m_93840_()
				: false);
	}
}
