// Stand-in for the host: opens a menu on the server and, with the same extra data, its screen on the
// player's client.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	private static int containerCounter;

	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		if (player.containerMenu != player.f_36095_)
			player.m_6915_();
		// One counter is shared by all players, while Forge uses the player's own counter, which
		// wraps at 100.
		int windowId = ++containerCounter;
		AbstractContainerMenu menu = provider.m_7208_(windowId, player.m_150109_(), player);
		player.containerMenu = menu;
		if (player.client != null) {
			FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos);
			AbstractContainerMenu clientMenu = menu.m_6772_().create(windowId, player.client.m_150109_(), extraData);
			player.client.containerMenu = clientMenu;
			Minecraft.m_91087_().m_91152_(MenuScreens.create(menu.m_6772_(), clientMenu, player.client.m_150109_(), provider.m_5446_()));
		}
	}
}
