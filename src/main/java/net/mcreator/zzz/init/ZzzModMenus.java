/*
 * Registers three menu types under the "zzz" namespace through a Forge DeferredRegister, and each
 * supplier runs only when Forge fires registration for MENU_TYPES. IForgeMenuType.create takes a
 * factory that also receives an extra data buffer, so each menu's constructor reference must
 * accept a window id, an inventory and that buffer. Other code reaches each MenuType through its
 * RegistryObject field once registration has happened.
 */
package net.mcreator.zzz.init;

import net.mcreator.zzz.world.inventory.Guidebook1Menu;
import net.mcreator.zzz.world.inventory.MindscapeCinemaGUIMenu;
import net.mcreator.zzz.world.inventory.MiyabiCGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZzzModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "zzz");
	public static final RegistryObject<MenuType<MindscapeCinemaGUIMenu>> MINDSCAPE_CINEMA_GUI = REGISTRY.register("mindscape_cinema_gui", () -> IForgeMenuType.create(MindscapeCinemaGUIMenu::new));
	public static final RegistryObject<MenuType<MiyabiCGUIMenu>> MIYABI_CGUI = REGISTRY.register("miyabi_cgui", () -> IForgeMenuType.create(MiyabiCGUIMenu::new));
	public static final RegistryObject<MenuType<Guidebook1Menu>> GUIDEBOOK_1 = REGISTRY.register("guidebook_1", () -> IForgeMenuType.create(Guidebook1Menu::new));
}
