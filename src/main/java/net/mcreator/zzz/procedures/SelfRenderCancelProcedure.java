/*
 * Client side: hides a player's body model, and the local player's first-person hands, whenever
 * that player's HandRenderCancel flag is set. Both render handlers share the same flag check.
 */
package net.mcreator.zzz.procedures;

import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class SelfRenderCancelProcedure {

	/**
	 * Returns false for null, for entities that are not players, and for players whose flag is
	 * unset. A player with no capability falls back to a default object.
	 */
	public static boolean shouldCancelRender(Entity entity) {
		if (entity != null && entity instanceof Player player) {
			// 获取玩家的HandRenderCancel状态
			return (player.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY)
				.orElse(new ZzzModVariables.PlayerVariables())).HandRenderCancel;
		}
		return false;
	}

	/**
	 * Highest priority, so the cancel is decided before listeners with lower priority see the
	 * event.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onPlayerRender(RenderPlayerEvent.Pre event) {
		// 检查玩家模型渲染是否应该被取消
		if (shouldCancelRender(event.getEntity())) {
			event.setCanceled(true);
		}
	}

	@SubscribeEvent
	public static void onHandRender(RenderHandEvent event) {
		// 检查本地玩家的手部渲染
		Player player = Minecraft.getInstance().player;
		if (player != null && shouldCancelRender(player)) {
			event.setCanceled(true);
		}
	}
}
