/*
 * Returns true only when shadow is at least 6 and the "checkbox:C_6" Checkbox in guistate returns
 * true from m_93840_().
 */
package net.mcreator.zzz.procedures;

import java.util.HashMap;

import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.world.entity.Entity;

public class GUICinema6Procedure {
	public static boolean execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return false;
		// The key is tested before the cast, so an absent checkbox gives false, as does any shadow
		// below 6.
		return (entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())
				.shadow >= 6 && (guistate.containsKey("checkbox:C_6") ? ((Checkbox) guistate.get("checkbox:C_6")).m_93840_() : false));
	}
}
