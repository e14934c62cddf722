/*
 * Keeps a set of 23 per-player fields as a capability attached to every Player that is not a
 * FakePlayer, and saves it to NBT through the provider. On clone the fields are copied from the
 * old entity to the new one, although after a death only GuideBOOK carries over. At login, respawn
 * and dimension change the server sends the whole set to that player, and the client handler
 * copies it field by field into the local player's capability. The message type is registered at
 * common setup and the capability at registration, and both must exist before any sync runs.
 */
package net.mcreator.zzz.network;

import java.util.function.Supplier;

import net.mcreator.zzz.ZzzMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ZzzModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// This registers the encoder, decoder and handler as one message type, and
		// syncPlayerVariables cannot send until it has run.
		ZzzMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registration lets the token in PLAYER_VARIABLES_CAPABILITY resolve to a live capability.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// This check gates the sync, and syncPlayerVariables still sends nothing unless the
			// entity is a ServerPlayer. With no capability present, orElse sends a fresh default
			// set.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// revive() makes the old entity's capabilities readable again; without it the lookup
			// falls back to a new default set and nothing would carry over.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// GuideBOOK always carries over, and the other 22 fields only when the clone is not a
			// death; for example Skill_1_Energy of 50 becomes 0.0 after dying.
			clone.GuideBOOK = original.GuideBOOK;
			if (!event.isWasDeath()) {
				clone.G_1 = original.G_1;
				clone.G_2 = original.G_2;
				clone.G_3 = original.G_3;
				clone.G_4 = original.G_4;
				clone.G_5 = original.G_5;
				clone.G_6 = original.G_6;
				clone.A_1 = original.A_1;
				clone.A_2 = original.A_2;
				clone.W_1 = original.W_1;
				clone.W_2 = original.W_2;
				clone.W_3 = original.W_3;
				clone.Key_Lib = original.Key_Lib;
				clone.Entity_Stage = original.Entity_Stage;
				clone.Attack_Stage = original.Attack_Stage;
				clone.Attack_Tick = original.Attack_Tick;
				clone.Skill_1_Energy = original.Skill_1_Energy;
				clone.Skill_2_Energy = original.Skill_2_Energy;
				clone.Final_Energy = original.Final_Energy;
				clone.Summon_Character = original.Summon_Character;
				clone.HandRenderCancel = original.HandRenderCancel;
				clone.Performance_Tick = original.Performance_Tick;
				clone.shadow = original.shadow;
			}
		}
	}

	/**
	 * getCapability compares against this exact instance with ==.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// The key zzz:player_variables names this data in the entity's saved NBT, so renaming
			// it drops existing saves.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("zzz", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * One set per provider; the LazyOptional hands out this same object, so edits made through
		 * getCapability are the ones serializeNBT writes.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored, and any other capability yields an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// The tag must be a CompoundTag like the one writeNBT produces, because readNBT casts
			// it without a check.
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * String fields start as two double-quote characters, while numeric fields start at 0.0
		 * and booleans at false.
		 */
		public String G_1 = "\"\"";
		public String G_2 = "\"\"";
		public String G_3 = "\"\"";
		public String G_4 = "\"\"";
		public String G_5 = "\"\"";
		public String G_6 = "\"\"";
		public String A_1 = "\"\"";
		public String A_2 = "\"\"";
		public String W_1 = "\"\"";
		public String W_2 = "\"\"";
		public String W_3 = "\"\"";
		public String Key_Lib = "\"\"";
		public String Entity_Stage = "\"\"";
		public double Attack_Stage = 0.0;
		public double Attack_Tick = 0.0;
		public double Skill_1_Energy = 0.0;
		public double Skill_2_Energy = 0.0;
		public double Final_Energy = 0.0;
		public String Summon_Character = "\"\"";
		public boolean HandRenderCancel = false;
		public double Performance_Tick = 0.0;
		public double shadow = 0.0;
		public boolean GuideBOOK = false;

		/**
		 * Only the owning player receives the data; for any other entity type the call does
		 * nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				ZzzMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Keys equal the field names, and readNBT must read the same keys with the same types.
		 * Adding a field also needs lines here, in readNBT, in clonePlayer and in the handler.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128359_("G_1", G_1);
			nbt.m_128359_("G_2", G_2);
			nbt.m_128359_("G_3", G_3);
			nbt.m_128359_("G_4", G_4);
			nbt.m_128359_("G_5", G_5);
			nbt.m_128359_("G_6", G_6);
			nbt.m_128359_("A_1", A_1);
			nbt.m_128359_("A_2", A_2);
			nbt.m_128359_("W_1", W_1);
			nbt.m_128359_("W_2", W_2);
			nbt.m_128359_("W_3", W_3);
			nbt.m_128359_("Key_Lib", Key_Lib);
			nbt.m_128359_("Entity_Stage", Entity_Stage);
			nbt.m_128347_("Attack_Stage", Attack_Stage);
			nbt.m_128347_("Attack_Tick", Attack_Tick);
			nbt.m_128347_("Skill_1_Energy", Skill_1_Energy);
			nbt.m_128347_("Skill_2_Energy", Skill_2_Energy);
			nbt.m_128347_("Final_Energy", Final_Energy);
			nbt.m_128359_("Summon_Character", Summon_Character);
			nbt.m_128379_("HandRenderCancel", HandRenderCancel);
			nbt.m_128347_("Performance_Tick", Performance_Tick);
			nbt.m_128347_("shadow", shadow);
			nbt.m_128379_("GuideBOOK", GuideBOOK);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast throws ClassCastException for any other tag type.
			CompoundTag nbt = (CompoundTag) tag;
			G_1 = nbt.m_128461_("G_1");
			G_2 = nbt.m_128461_("G_2");
			G_3 = nbt.m_128461_("G_3");
			G_4 = nbt.m_128461_("G_4");
			G_5 = nbt.m_128461_("G_5");
			G_6 = nbt.m_128461_("G_6");
			A_1 = nbt.m_128461_("A_1");
			A_2 = nbt.m_128461_("A_2");
			W_1 = nbt.m_128461_("W_1");
			W_2 = nbt.m_128461_("W_2");
			W_3 = nbt.m_128461_("W_3");
			Key_Lib = nbt.m_128461_("Key_Lib");
			Entity_Stage = nbt.m_128461_("Entity_Stage");
			Attack_Stage = nbt.m_128459_("Attack_Stage");
			Attack_Tick = nbt.m_128459_("Attack_Tick");
			Skill_1_Energy = nbt.m_128459_("Skill_1_Energy");
			Skill_2_Energy = nbt.m_128459_("Skill_2_Energy");
			Final_Energy = nbt.m_128459_("Final_Energy");
			Summon_Character = nbt.m_128461_("Summon_Character");
			HandRenderCancel = nbt.m_128471_("HandRenderCancel");
			Performance_Tick = nbt.m_128459_("Performance_Tick");
			shadow = nbt.m_128459_("shadow");
			GuideBOOK = nbt.m_128471_("GuideBOOK");
		}
	}

	public static class PlayerVariablesSyncMessage {
		/**
		 * The sending constructor stores the caller's object itself, not a copy.
		 */
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Decoding builds a fresh set and fills it from the one compound tag that buffer()
			// writes.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The whole set travels as a single compound tag, so the wire format follows writeNBT.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Fields are applied only on the client; a message that arrives at the server is
				// dropped but still marked handled.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the local player lacks the capability, the values go into a throwaway
					// default set and are lost.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.G_1 = message.data.G_1;
					variables.G_2 = message.data.G_2;
					variables.G_3 = message.data.G_3;
					variables.G_4 = message.data.G_4;
					variables.G_5 = message.data.G_5;
					variables.G_6 = message.data.G_6;
					variables.A_1 = message.data.A_1;
					variables.A_2 = message.data.A_2;
					variables.W_1 = message.data.W_1;
					variables.W_2 = message.data.W_2;
					variables.W_3 = message.data.W_3;
					variables.Key_Lib = message.data.Key_Lib;
					variables.Entity_Stage = message.data.Entity_Stage;
					variables.Attack_Stage = message.data.Attack_Stage;
					variables.Attack_Tick = message.data.Attack_Tick;
					variables.Skill_1_Energy = message.data.Skill_1_Energy;
					variables.Skill_2_Energy = message.data.Skill_2_Energy;
					variables.Final_Energy = message.data.Final_Energy;
					variables.Summon_Character = message.data.Summon_Character;
					variables.HandRenderCancel = message.data.HandRenderCancel;
					variables.Performance_Tick = message.data.Performance_Tick;
					variables.shadow = message.data.shadow;
					variables.GuideBOOK = message.data.GuideBOOK;
				}
			});
			// Marked handled outside the queued task, whatever the direction.
			context.setPacketHandled(true);
		}
	}
}
