/*
 * Creates the deferred enchantment register for the "zzz" namespace and adds one enchantment,
 * named "mindscape_cinema_level". Its supplier creates the enchantment instance only when
 * registration runs.
 */
package net.mcreator.zzz.init;

import net.mcreator.zzz.enchantment.MindscapeCinemaLevelEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZzzModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "zzz");
	public static final RegistryObject<Enchantment> MINDSCAPE_CINEMA_LEVEL = REGISTRY.register("mindscape_cinema_level", () -> new MindscapeCinemaLevelEnchantment());
}
