/*
 * Carries a key press or release from the client to the server player who sent it. The two ints
 * are written in buffer and read back by the buffer constructor, and handler queues pressAction
 * with the sender. pressAction runs KeyZOnProcedure for type 0 and KeyZOffProcedure for type 1.
 * registerMessage hands all three to ZzzMod.addNetworkMessage at common setup.
 */
package net.mcreator.zzz.network;

import java.util.function.Supplier;

import net.mcreator.zzz.ZzzMod;
import net.mcreator.zzz.procedures.KeyZOffProcedure;
import net.mcreator.zzz.procedures.KeyZOnProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class KeyzMessage {
	int type, pressedms;

	public KeyzMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads type and then pressedms, the order buffer writes them in; changing the order on one
	 * side only would swap the two values.
	 */
	public KeyzMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(KeyzMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(KeyzMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The queued work runs later on the main server thread rather than the network thread;
		// getSender gives the server player who sent the packet.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Type 0 is a press, type 1 a release; pressedms, the time the key was held, goes unused.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// A type other than 0 or 1 runs neither procedure.
		if (type == 0) {
			KeyZOnProcedure.execute(entity);
		}
		if (type == 1) {
			KeyZOffProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ZzzMod.addNetworkMessage(KeyzMessage.class, KeyzMessage::buffer, KeyzMessage::new, KeyzMessage::handler);
	}
}
