/*
 * Pairs each of three menu types from ZzzModMenus with the constructor of its client screen during
 * client setup, so opening one of those menus on the client builds the matching screen.
 */
package net.mcreator.zzz.init;

import net.mcreator.zzz.client.gui.Guidebook1Screen;
import net.mcreator.zzz.client.gui.MindscapeCinemaGUIScreen;
import net.mcreator.zzz.client.gui.MiyabiCGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ZzzModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the bindings on the main thread, because setup event handlers can run
		// in parallel with other mods.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(ZzzModMenus.MINDSCAPE_CINEMA_GUI.get(), MindscapeCinemaGUIScreen::new);
			MenuScreens.m_96206_(ZzzModMenus.MIYABI_CGUI.get(), MiyabiCGUIScreen::new);
			MenuScreens.m_96206_(ZzzModMenus.GUIDEBOOK_1.get(), Guidebook1Screen::new);
		});
	}
}
