/*
 * Carries a guidebook button press from the client to the server as four ints: the button id and a
 * position, written and read in the same order. handler queues handleButtonAction on the main
 * thread with the sender. Button 0 hands the player to DestroyingGuideProcedure.
 */
package net.mcreator.zzz.network;

import java.util.function.Supplier;

import net.mcreator.zzz.ZzzMod;
import net.mcreator.zzz.procedures.DestroyingGuideProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Guidebook1ButtonMessage {
	private final int buttonID, x, y, z;

	public Guidebook1ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public Guidebook1ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(Guidebook1ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(Guidebook1ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// getSender gives the player who sent the packet. The position is passed on, but the
			// only handled button ignores it.
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Button 0 is the screen's only button; x, y and z are where the menu was opened.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Any other id does nothing.
		if (buttonID == 0) {
			DestroyingGuideProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The id comes from the order of registration, so this call must run at the same point on
		// client and server.
		ZzzMod.addNetworkMessage(Guidebook1ButtonMessage.class, Guidebook1ButtonMessage::buffer, Guidebook1ButtonMessage::new, Guidebook1ButtonMessage::handler);
	}
}
