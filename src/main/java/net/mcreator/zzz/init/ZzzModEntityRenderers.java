/*
 * Binds client renderers to the three entity types and to the table's block entity type. The class
 * subscribes only on the client dist. Renderer constructors are passed as factories, so the
 * renderers themselves are built later, not in this method.
 */
package net.mcreator.zzz.init;

import net.mcreator.zzz.block.renderer.MindscapeCinemaTableTileRenderer;
import net.mcreator.zzz.client.renderer.MiyabiFinalSlashRenderer;
import net.mcreator.zzz.client.renderer.MiyabiRenderer;
import net.mcreator.zzz.client.renderer.MiyabiSkill2SlashRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ZzzModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(ZzzModEntities.MIYABI.get(), MiyabiRenderer::new);
		event.registerEntityRenderer(ZzzModEntities.MIYABI_SKILL_2_SLASH.get(), MiyabiSkill2SlashRenderer::new);
		event.registerEntityRenderer(ZzzModEntities.MIYABI_FINAL_SLASH.get(), MiyabiFinalSlashRenderer::new);
		// The table renderer takes no constructor inputs and ignores the context argument it is
		// given.
		event.registerBlockEntityRenderer(ZzzModBlockEntities.MINDSCAPE_CINEMA_TABLE.get(), context -> new MindscapeCinemaTableTileRenderer());
	}
}
