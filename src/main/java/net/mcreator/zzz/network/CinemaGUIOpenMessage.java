/*
 * Network message that opens the Miyabi cinema menu. The constructor and buffer read and write two
 * ints, type then pressedms, in the same order. handler runs pressAction on the main thread for
 * the sending player. registerMessage adds the message to the shared channel during common setup,
 * which gives it its id.
 */
package net.mcreator.zzz.network;

import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.mcreator.zzz.ZzzMod;
import net.mcreator.zzz.world.inventory.MiyabiCGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CinemaGUIOpenMessage {
	/**
	 * pressedms is carried over the wire but never read by pressAction.
	 */
	int type, pressedms;

	public CinemaGUIOpenMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public CinemaGUIOpenMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(CinemaGUIOpenMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(CinemaGUIOpenMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork moves the call from the network thread onto the main game thread. The packet
		// is marked handled right away, before that work runs.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * A press opens the Miyabi cinema menu at the player's block. Only the server can open it; the
	 * client's own call does nothing, and its screen follows from the server.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// Any type other than 0 does nothing.
		if (type == 0 && entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = _ent.m_20183_();
			NetworkHooks.openScreen(_ent, new SimpleMenuProvider((id, inventory, player) -> new MiyabiCGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos)),
					Component.m_237113_("MiyabiCGUI")), _bpos);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ZzzMod.addNetworkMessage(CinemaGUIOpenMessage.class, CinemaGUIOpenMessage::buffer, CinemaGUIOpenMessage::new, CinemaGUIOpenMessage::handler);
	}
}
