// Stand-in for the host: the start. Loads the mod, opens a world, joins one player with its client
// twin, ticks a second and prints what it saw.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Main {
	/**
	 * Opens no window and runs no game loop, unlike the game's client entry point; it only loads
	 * the mod, joins one player, ticks and prints.
	 */
	public static void main(String[] args) {
		String modId = ModLoader.loadMods();
		System.out.println("Loaded mod " + modId);
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
			System.out.println("  " + registry.getRegistryKey().location().getPath() + ": "
					+ registry.getKeys().stream().filter(id -> id.getNamespace().equals(modId)).map(Object::toString).sorted().toList());
		System.out.println("  key mappings: " + Minecraft.m_91087_().keyMappings.stream().map(mapping -> mapping.getName()).toList());
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = server.joinPlayer("Player");
		server.tick(20);
		Minecraft.m_91087_().tick();
		System.out.printf("Joined %s at (%.1f, %.1f, %.1f), health %.0f%n", player.getName(), player.getX(), player.getY(), player.getZ(), player.m_21223_());
		for (int slot = 0; slot < player.m_150109_().getContainerSize(); slot++) {
			ItemStack stack = player.m_150109_().getItem(slot);
			if (!stack.isEmpty())
				System.out.println("  slot " + slot + ": " + stack.getCount() + " x " + stack.getHoverName().getString());
		}
	}
}
