package net.mcreator.zzz;

import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;

/**
 * A fresh world in the stand-in host, with the mod loaded once per run and one joined player.
 */
class Host {
	final Minecraft mc = Minecraft.m_91087_();
	final MinecraftServer server;
	ServerPlayer player;

	Host() {
		ModLoader.loadMods();
		mc.clearLevel();
		server = new MinecraftServer();
		player = server.joinPlayer("Player");
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tick();
			mc.tick();
		}
	}

	/** Presses and releases a key on the client, a tick apart. */
	void tap(int key) {
		mc.pressKey(key, true);
		tick(1);
		mc.pressKey(key, false);
	}

	void hold(ItemStack stack) {
		player.m_150109_().setItem(player.m_150109_().selected, stack);
	}

	void use() {
		player.useItem(InteractionHand.MAIN_HAND);
	}

	static ZzzModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
