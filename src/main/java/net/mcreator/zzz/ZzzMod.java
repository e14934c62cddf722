/*
 * Sets up the mod and keeps two static services that the other files share. The constructor adds
 * the instance to the game event bus and attaches every deferred registry to the mod bus.
 * addNetworkMessage hands each message type the next id on one shared channel. queueServerWork
 * holds delayed actions until the end-phase server tick counts each one down to zero, then runs it
 * on that tick and drops it.
 */
package net.mcreator.zzz;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.zzz.init.ZzzModBlockEntities;
import net.mcreator.zzz.init.ZzzModBlocks;
import net.mcreator.zzz.init.ZzzModEnchantments;
import net.mcreator.zzz.init.ZzzModEntities;
import net.mcreator.zzz.init.ZzzModItems;
import net.mcreator.zzz.init.ZzzModMenus;
import net.mcreator.zzz.init.ZzzModMobEffects;
import net.mcreator.zzz.init.ZzzModParticleTypes;
import net.mcreator.zzz.init.ZzzModSounds;
import net.mcreator.zzz.init.ZzzModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("zzz")
public class ZzzMod {
	public static final String MODID = "zzz";

	public ZzzMod() {
		// The instance listens on the game bus for the server tick that runs queued work.
		MinecraftForge.EVENT_BUS.register(this);
		// Each DeferredRegister has to be attached to the mod bus while the mod is being built, so
		// its entries exist when the registry events fire.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ZzzModSounds.REGISTRY.register(bus);
		ZzzModBlocks.REGISTRY.register(bus);
		ZzzModBlockEntities.REGISTRY.register(bus);
		ZzzModItems.REGISTRY.register(bus);
		ZzzModEntities.REGISTRY.register(bus);
		ZzzModEnchantments.REGISTRY.register(bus);
		ZzzModTabs.REGISTRY.register(bus);
		ZzzModMobEffects.REGISTRY.register(bus);
		ZzzModParticleTypes.REGISTRY.register(bus);
		ZzzModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides report protocol "1". The last two checks refuse a remote side that reports a
	 * different version.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	/**
	 * Holds the next free message id. It starts at 0 and grows by one with each registration.
	 */
	private static int messageID = 0;

	/**
	 * Each message type gets the next id, so both sides must register the same types in the same
	 * order.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry pairs an action with its remaining tick count. The concurrent queue lets work be
	 * added while the server tick walks it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action at the end of the server tick that is the given number of ticks away; 1 means
	 * the end of the current tick.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// The tick must be 1 or more. A count of 0 or less is decremented past 0 and is never
		// matched.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the end phase counts, so each entry loses exactly one per server tick. Example: an
		// action queued with 3 reads 2, then 1, then 0, and runs at the end of the third tick.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Due actions run only after the walk is over, so any work they queue is first counted
			// down on the next tick. Their entries are removed afterwards.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
