// Stand-in for the host: a player on the server; `client` is its twin in the stand-in's one client.
package net.minecraft.server.level;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	public LocalPlayer client;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	/** Closes the menu here and the screen on the client. */
	@Override
	public void m_6915_() {
		doCloseContainer();
		if (client != null)
			client.clientSideCloseContainer();
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack((ServerLevel) level(), m_20182_(), this);
	}
}
