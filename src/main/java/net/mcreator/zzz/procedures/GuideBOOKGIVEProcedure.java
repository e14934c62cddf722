/*
 * Gives a player the guidebook item once, when their GuideBOOK player variable is still false, and
 * then sets that flag. @Mod.EventBusSubscriber registers the static handler, so every player login
 * runs the check. The public execute lets other code run the same check without an event.
 */
package net.mcreator.zzz.procedures;

import javax.annotation.Nullable;

import net.mcreator.zzz.init.ZzzModItems;
import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class GuideBOOKGIVEProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The flag is set and synced before the item is handed over, so a later login with the
		// same stored variables skips the grant.
		if (!(entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).GuideBOOK) {
			boolean _setval = true;
			entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GuideBOOK = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZzzModItems.ZZZ_GUIDEBOOK.get()).m_41777_();
				_setstack.m_41764_(1);
				// ItemHandlerHelper.giveItemToPlayer inserts the stack into the player's inventory
				// and drops whatever does not fit near the player.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
