/*
 * Carries a key event as two ints, type then pressedms, and on the server runs KeyDOnProcedure or
 * KeyDOffProcedure for the sending player. buffer and the FriendlyByteBuf constructor form the
 * codec, handler queues the work, and registerMessage hands all three to ZzzMod during common
 * setup.
 */
package net.mcreator.zzz.network;

import java.util.function.Supplier;

import net.mcreator.zzz.ZzzMod;
import net.mcreator.zzz.procedures.KeyDOffProcedure;
import net.mcreator.zzz.procedures.KeyDOnProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class KeyDMessage {
	int type, pressedms;

	public KeyDMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads the ints in the order buffer writes them, type first; swapping either side would mix
	 * up the two fields.
	 */
	public KeyDMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(KeyDMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(KeyDMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The network thread only queues this; pressAction runs later on the server's main thread.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Type 0 is a press, type 1 a release; pressedms, the time the key was held, goes unused.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// A type other than 0 or 1 matches neither branch and is ignored.
		if (type == 0) {
			KeyDOnProcedure.execute(entity);
		}
		if (type == 1) {
			KeyDOffProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ZzzMod.addNetworkMessage(KeyDMessage.class, KeyDMessage::buffer, KeyDMessage::new, KeyDMessage::handler);
	}
}
