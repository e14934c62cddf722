/*
 * Registers one custom creative tab whose title, icon and item list come from builder calls, with
 * a search bar. Separately, a mod-bus listener adds the table block to a single existing vanilla
 * tab when tab contents are built.
 */
package net.mcreator.zzz.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ZzzModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "zzz");
	/**
	 * The icon supplier runs lazily, so ZzzModItems.ZZZLOGO must be registered before the tab is
	 * first drawn.
	 */
	public static final RegistryObject<CreativeModeTab> ZZZ_ITEM = REGISTRY.register("zzz_item",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.zzz.zzz_item")).m_257737_(() -> new ItemStack(ZzzModItems.ZZZLOGO.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(ZzzModItems.MIYABI_TOCKEN.get());
				tabData.m_246326_(ZzzModItems.ARROW_LAUNCHER.get());
				// Blocks are listed through their item form; the table also appears in the vanilla
				// tab below.
				tabData.m_246326_(ZzzModBlocks.MINDSCAPE_CINEMA_TABLE.get().m_5456_());
				tabData.m_246326_(ZzzModItems.MIYABI_PHOTO.get());
				tabData.m_246326_(ZzzModItems.ZZZ_GUIDEBOOK.get());
			}).withSearchBar().m_257652_());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Only the tab whose key equals this constant gets the table, and every other tab passes
		// through unchanged.
		if (tabData.getTabKey() == CreativeModeTabs.f_256791_) {
			tabData.m_246326_(ZzzModBlocks.MINDSCAPE_CINEMA_TABLE.get().m_5456_());
		}
	}
}
