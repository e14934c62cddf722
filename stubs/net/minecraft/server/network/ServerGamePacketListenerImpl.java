// Stand-in for the host: a player's connection; a teleport moves the player and its client twin.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void teleport(double x, double y, double z, float yRot, float xRot) {
		player.setPos(x, y, z);
		player.m_146922_(yRot);
		player.m_146926_(xRot);
		if (player.client != null)
			player.client.setPos(x, y, z);
	}
}
