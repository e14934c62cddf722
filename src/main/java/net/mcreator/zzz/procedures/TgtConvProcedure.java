/*
 * Runs for each living entity tick on the Forge bus and, for mobs, clears values through m_6710_
 * and m_6703_ depending on what m_5448_ returns. A ServerPlayer whose capability has
 * HandRenderCancel set has both calls handed to the m_7654_ executor, while other results clear
 * only m_6710_ at once.
 */
package net.mcreator.zzz.procedures;

import javax.annotation.Nullable;

import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zzz", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TgtConvProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		if (!event.getEntity().m_9236_().m_5776_())
			execute(event, event.getEntity());
	}

	/**
	 * Returns early on null or when m_5776_ is true, matching the tick handler's guard, then
	 * passes a null event.
	 */
	public static void execute(Entity entity) {
		if (entity == null || entity.m_9236_().m_5776_())
			return;
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity instanceof Mob _mobEnt) {
			if (!_mobEnt.m_9236_().f_46443_ && _mobEnt.m_9236_().m_7654_() != null) {
				if ((_mobEnt.m_5448_()) instanceof ServerPlayer && (_mobEnt.m_5448_()).m_6084_() && !(_mobEnt.m_5448_()).m_213877_()) {
					(_mobEnt.m_5448_()).getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Players with HandRenderCancel set are dropped as targets on the next server task
						if (capability.HandRenderCancel) {
							// Both calls are handed to the m_7654_ executor rather than run
							// inline.
							_mobEnt.m_9236_().m_7654_().execute(() -> {
								_mobEnt.m_6710_(null);
								_mobEnt.m_6703_(null);
							});
						}
					});
				} else {
					// Any result that is not a ServerPlayer, including null, or one failing the
					// m_6084_ and m_213877_ checks, clears m_6710_ immediately and leaves m_6703_
					// untouched.
					_mobEnt.m_6710_(null);
				}
			}
		}
	}
}
