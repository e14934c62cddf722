// Stand-in for the host: the integrated server with two levels. It joins players with their client
// twin, saves them on logout, respawns them, moves them between levels and ticks: ServerTickEvent
// START, every entity, END.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this);
	private final ServerLevel nether = new ServerLevel(this);
	private final Commands commands = new Commands();
	private final Map<String, CompoundTag> savedPlayers = new HashMap<>();

	public MinecraftServer() {
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public ServerLevel nether() {
		return nether;
	}

	public Commands getCommands() {
		return commands;
	}

	/** A task handed to the server from its own thread runs at once. */
	public void execute(Runnable task) {
		task.run();
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		overworld.tickEntities();
		nether.tickEntities();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}

	/** Joins a player at the spawn point, or where it logged out, with its twin as the client's player. */
	public ServerPlayer joinPlayer(String name) {
		ServerPlayer player = new ServerPlayer(overworld, name);
		if (savedPlayers.containsKey(name))
			player.load(savedPlayers.get(name));
		add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void logout(ServerPlayer player) {
		savedPlayers.put(player.getName(), player.saveWithoutId(new CompoundTag()));
		player.discard();
	}

	/** Replaces the player with a new one, as after death (wasDeath) or on leaving the End. */
	public ServerPlayer respawn(ServerPlayer old, boolean wasDeath) {
		old.discard();
		ServerPlayer player = new ServerPlayer(overworld, old.getName());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, wasDeath));
		add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	/** Moves the player, the same one, into the other level. */
	public void changeDimension(ServerPlayer player, ServerLevel destination) {
		player.stopRiding();
		player.level().removeEntity(player);
		destination.addFreshEntity(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
	}

	private void add(ServerPlayer player) {
		overworld.addFreshEntity(player);
		Minecraft minecraft = Minecraft.m_91087_();
		player.client = new LocalPlayer(minecraft.level(), player);
		minecraft.setPlayer(player.client);
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(overworld, Vec3.f_82478_, null);
	}
}
