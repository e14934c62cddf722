/*
 * Client-only mod-bus listener that registers one layer definition. It pairs
 * Modelskill2slash.LAYER_LOCATION with createBodyLayer, so the model's layer can later be looked
 * up by that location.
 */
package net.mcreator.zzz.init;

import net.mcreator.zzz.client.model.Modelskill2slash;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ZzzModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelskill2slash.LAYER_LOCATION, Modelskill2slash::createBodyLayer);
	}
}
