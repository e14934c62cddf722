/*
 * Copies the mindscape-cinema enchantment level of the held token into the rider's shadow variable
 * while the rider sits on a MiyabiEntity. It then mirrors that value into the vehicle's persistent
 * "shadow" entry.
 */
package net.mcreator.zzz.procedures;

import net.mcreator.zzz.entity.MiyabiEntity;
import net.mcreator.zzz.init.ZzzModEnchantments;
import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class MiyabiTocken_TickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The level must be at least the current shadow. With shadow 2, a level-1 token changes
		// nothing and a level-3 token raises it to 3, so shadow never drops here.
		if (entity.isPassenger() && entity.getVehicle() instanceof MiyabiEntity
				&& itemstack.getEnchantmentLevel(ZzzModEnchantments.MINDSCAPE_CINEMA_LEVEL.get()) >= (entity
						.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).shadow) {
			double _setval = itemstack.getEnchantmentLevel(ZzzModEnchantments.MINDSCAPE_CINEMA_LEVEL.get());
			entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.shadow = _setval;
				capability.syncPlayerVariables(entity);
			});
			{
				// This reads back through the capability, so the vehicle gets the value just
				// stored, or the default object's value if the capability is absent.
				entity.getVehicle().getPersistentData().putDouble("shadow", (entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).shadow);
			}
		}
	}
}
