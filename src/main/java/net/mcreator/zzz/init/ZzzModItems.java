/*
 * Registers six items in the "zzz" item register. Five of them come from no-argument constructors.
 * The table's display item takes its name from the block's id through m_135815_, so it is tied to
 * the block entry.
 */
package net.mcreator.zzz.init;

import net.mcreator.zzz.block.display.MindscapeCinemaTableDisplayItem;
import net.mcreator.zzz.item.ArrowLauncherItem;
import net.mcreator.zzz.item.MiyabiPhotoItem;
import net.mcreator.zzz.item.MiyabiTockenItem;
import net.mcreator.zzz.item.ZZZGuidebookItem;
import net.mcreator.zzz.item.ZZZLOGOItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZzzModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "zzz");
	public static final RegistryObject<Item> MIYABI_TOCKEN = REGISTRY.register("miyabi_tocken", () -> new MiyabiTockenItem());
	public static final RegistryObject<Item> ARROW_LAUNCHER = REGISTRY.register("arrow_launcher", () -> new ArrowLauncherItem());
	/**
	 * getId() on the block's RegistryObject is usable at class load. get() stays inside the
	 * supplier because the block instance exists only after block registration has run.
	 */
	public static final RegistryObject<Item> MINDSCAPE_CINEMA_TABLE = REGISTRY.register(ZzzModBlocks.MINDSCAPE_CINEMA_TABLE.getId().m_135815_(),
			() -> new MindscapeCinemaTableDisplayItem(ZzzModBlocks.MINDSCAPE_CINEMA_TABLE.get(), new Item.Properties()));
	public static final RegistryObject<Item> MIYABI_PHOTO = REGISTRY.register("miyabi_photo", () -> new MiyabiPhotoItem());
	public static final RegistryObject<Item> ZZZLOGO = REGISTRY.register("zzzlogo", () -> new ZZZLOGOItem());
	public static final RegistryObject<Item> ZZZ_GUIDEBOOK = REGISTRY.register("zzz_guidebook", () -> new ZZZGuidebookItem());
}
