/*
 * Checks client and server handlers around riding and player data. It covers what the client stops
 * drawing while the player rides and the properties of the logo and photo items. It also checks
 * which player variables survive logout, a dimension change and respawn, and the per-tick
 * performance countdown with the FOV derived from it. Each test starts from a fresh Host and reads
 * variables through Host.vars on both the server player and host.mc.player.
 */
package net.mcreator.zzz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.zzz.init.ZzzModItems;
import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.items.ItemHandlerHelper;

/** Client hiding, logo and photo items, player variables, performance countdown. */
class HandlersTest {
	@Test
	void ridingHidesThePlayerTheHandAndTheMountHealthBar() {
		Host host = new Host();
		Minecraft.Frame frame = host.mc.render(0, 0);
		// Before riding, every vanilla overlay, the hand and the player itself are drawn.
		assertEquals(List.of(VanillaGuiOverlay.values()), frame.overlays());
		assertTrue(frame.handRendered());
		assertEquals(List.of(host.mc.player), frame.players());

		// Using a plain token mounts the player. One tick later only the hotbar, health, food and
		// chat overlays remain, and neither the hand nor any player is drawn.
		host.hold(new ItemStack(ZzzModItems.MIYABI_TOCKEN.get()));
		host.use();
		host.tick(1);
		frame = host.mc.render(0, 0);
		assertEquals(List.of(VanillaGuiOverlay.HOTBAR, VanillaGuiOverlay.PLAYER_HEALTH, VanillaGuiOverlay.FOOD_LEVEL, VanillaGuiOverlay.CHAT_PANEL), frame.overlays());
		assertFalse(frame.handRendered());
		assertTrue(frame.players().isEmpty());
	}

	@Test
	void logoIsEdibleWithTwoLinesAndPhotosStackBySix() {
		Host host = new Host();
		var logo = ZzzModItems.ZZZLOGO.get();
		assertTrue(logo.isEdible());
		assertEquals(4, logo.getFoodProperties().nutrition());
		List<String> lines = new ItemStack(logo).getTooltipLines(host.player, TooltipFlag.NORMAL).stream().map(Component::getString).toList();
		assertEquals(List.of("\u53EA\u662F\u4E00\u4E2A\u56FE\u6807\u3002", "\u4F60\u6216\u8BB8\u53EF\u4EE5\u5403\u6389\u5B83\uFF1F"), lines.subList(lines.size() - 2, lines.size()));

		ItemHandlerHelper.giveItemToPlayer(host.player, new ItemStack(ZzzModItems.MIYABI_PHOTO.get(), 8));
		// Slot 0 is already filled, so 8 photos split into a full stack of 6 in slot 1 and the
		// remaining 2 in slot 2.
		assertEquals(6, host.player.m_150109_().getItem(1).getCount());
		assertEquals(2, host.player.m_150109_().getItem(2).getCount());
	}

	@Test
	void variablesSurviveRejoinReachTheClientAndCloneByDeath() {
		Host host = new Host();
		ZzzModVariables.PlayerVariables vars = Host.vars(host.player);
		vars.shadow = 3;
		vars.Summon_Character = "Miyabi";
		vars.HandRenderCancel = true;
		host.server.logout(host.player);
		ServerPlayer player = host.server.joinPlayer("Player");
		assertKept(true, player, host);
		Host.vars(player).shadow = 5;
		// Changing to the nether must push the new shadow of 5 to the client player.
		host.server.changeDimension(player, host.server.nether());
		assertEquals(5, Host.vars(host.mc.player).shadow);
		Host.vars(player).shadow = 3;
		// A respawn with false keeps all three fields. With true they fall back to 0, the
		// two-character string of a pair of quotes, and false.
		player = host.server.respawn(player, false);
		assertKept(true, player, host);
		player = host.server.respawn(player, true);
		assertKept(false, player, host);
	}

	/** Checks the server player and its client twin hold the fields set above, or their defaults. */
	private static void assertKept(boolean kept, ServerPlayer player, Host host) {
		for (ZzzModVariables.PlayerVariables vars : List.of(Host.vars(player), Host.vars(host.mc.player))) {
			assertEquals(kept ? 3 : 0, vars.shadow);
			assertEquals(kept ? "Miyabi" : "\"\"", vars.Summon_Character);
			assertEquals(kept, vars.HandRenderCancel);
		}
	}

	@Test
	void performanceCountsDownAndFovFollowsIt() {
		Host host = new Host();
		// The final sets 37 (SummonAndGroundTest).
		Host.vars(host.player).Performance_Tick = 37;
		// Each tick lowers Performance_Tick by 1 on both sides, and FOV follows it. At t 36, 2.5 ×
		// (e^1.62 − 1) ≈ 10.13 gives about 45.13; at t 0 it is exactly 35.
		for (int t = 36; t >= 0; t--) {
			host.tick(1);
			assertEquals(t, Host.vars(host.player).Performance_Tick);
			assertEquals(t, Host.vars(host.mc.player).Performance_Tick);
			assertEquals(35 + 2.5 * (Math.exp(0.045 * t) - 1), host.player.getPersistentData().getDouble("FOV"), 1e-9);
		}
		// Three more ticks leave the count at 0 and FOV at 35, so the countdown stops rather than
		// going negative.
		host.tick(3);
		assertEquals(0, Host.vars(host.player).Performance_Tick);
		assertEquals(35, host.player.getPersistentData().getDouble("FOV"));
	}
}
