// Stand-in for the host: a mod's channel. A message is encoded into a buffer, decoded on the other
// side and handed to its handler: from the client to its player's server twin, from the server to the
// client of the target player.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Unlike Forge, which sends packets over the network and handles them later on the receiving side,
 * this stub encodes, decodes and runs the handler at once on the calling thread; send reaches only
 * a target that is the local player's server twin.
 */
public class SimpleChannel {
	private record Registration<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Class<?>, Registration<?>> messages = new HashMap<>();
	private final Map<Integer, Registration<?>> byIndex = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		if (byIndex.containsKey(index) || messages.containsKey(type))
			throw new IllegalStateException("Duplicate message " + index + " " + type);
		Registration<M> registration = new Registration<>(index, encoder, decoder, handler);
		messages.put(type, registration);
		byIndex.put(index, registration);
	}

	public boolean isRegistered(Class<?> type) {
		return messages.containsKey(type);
	}

	public <M> void sendToServer(M message) {
		var player = Minecraft.m_91087_().f_91074_;
		if (player != null)
			deliver(message, NetworkDirection.PLAY_TO_SERVER, player.serverPlayer);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		var client = Minecraft.m_91087_().f_91074_;
		if (client != null && client.serverPlayer == target.player())
			deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
		Registration<M> sent = (Registration<M>) messages.get(message.getClass());
		if (sent == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		buffer.writeInt(sent.index);
		sent.encoder.accept(message, buffer);
		Registration<Object> received = (Registration<Object>) byIndex.get(buffer.readInt());
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		received.handler.accept(received.decoder.apply(buffer), () -> context);
	}
}
