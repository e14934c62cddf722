/*
 * Carries a button click as four ints, buttonID then x, y and z, and on the server runs
 * MindscapeCinemaWorkProcedure for the sending player. buffer and the FriendlyByteBuf constructor
 * form the codec, handler queues handleButtonAction onto the server's main thread, and
 * registerMessage hands all three to ZzzMod during common setup.
 */
package net.mcreator.zzz.network;

import java.util.function.Supplier;

import net.mcreator.zzz.ZzzMod;
import net.mcreator.zzz.procedures.MindscapeCinemaWorkProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MindscapeCinemaGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads in the same order buffer writes, buttonID first; four ints make each message 16 bytes.
	 */
	public MindscapeCinemaGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	/**
	 * Builds the message on the sending side before buffer encodes it.
	 */
	public MindscapeCinemaGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(MindscapeCinemaGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(MindscapeCinemaGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Only queued here; the click is acted on later on the main thread, not on the network
		// thread.
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		// The packet is marked handled at once, before the queued work has run.
		context.setPacketHandled(true);
	}

	/**
	 * Button 0 is the screen's only button; x, y and z are where the menu was opened.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Any other buttonID matches nothing and the click is ignored.
		if (buttonID == 0) {
			MindscapeCinemaWorkProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ZzzMod.addNetworkMessage(MindscapeCinemaGUIButtonMessage.class, MindscapeCinemaGUIButtonMessage::buffer, MindscapeCinemaGUIButtonMessage::new, MindscapeCinemaGUIButtonMessage::handler);
	}
}
