/*
 * Carries a key event as two ints, type then pressedms, and on the server runs KeyROnProcedure or
 * KeyROffProcedure for the sending player. buffer and the FriendlyByteBuf constructor form the
 * codec, handler queues the work, and registerMessage hands all three to ZzzMod during common
 * setup.
 */
package net.mcreator.zzz.network;

import java.util.function.Supplier;

import net.mcreator.zzz.ZzzMod;
import net.mcreator.zzz.procedures.KeyROffProcedure;
import net.mcreator.zzz.procedures.KeyROnProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class KeyrMessage {
	int type, pressedms;

	public KeyrMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads the ints in the order buffer writes them, type first; swapping either side would mix
	 * up the two fields.
	 */
	public KeyrMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(KeyrMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(KeyrMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
			KeyROnProcedure.execute(entity);
		}
		if (type == 1) {
			KeyROffProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ZzzMod.addNetworkMessage(KeyrMessage.class, KeyrMessage::buffer, KeyrMessage::new, KeyrMessage::handler);
	}
}
