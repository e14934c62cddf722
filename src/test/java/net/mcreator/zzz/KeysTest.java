package net.mcreator.zzz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.mcreator.zzz.client.gui.MiyabiCGUIScreen;
import net.mcreator.zzz.entity.MiyabiEntity;
import net.mcreator.zzz.init.ZzzModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/** Issue 3 (job 4): keys reach Key_Lib on both sides, and a rider's keys reach the Miyabi. */
class KeysTest {
	@Test
	void eachKeyAddsItsTokenOnPressAndRemovesItOnReleaseOnBothSides() {
		Host host = new Host();
		Map<Integer, String> tokens = Map.ofEntries(Map.entry(GLFW.GLFW_KEY_S, "/S/"), Map.entry(GLFW.GLFW_KEY_LEFT_SHIFT, "/SHIFT/"), Map.entry(GLFW.GLFW_KEY_C, "/C/"),
				Map.entry(GLFW.GLFW_KEY_Z, "/Z/"), Map.entry(GLFW.GLFW_KEY_R, "/R/"), Map.entry(GLFW.GLFW_KEY_X, "/X/"), Map.entry(GLFW.GLFW_KEY_V, "/V/"),
				Map.entry(GLFW.GLFW_KEY_T, "/T/"), Map.entry(GLFW.GLFW_KEY_SPACE, "/SPACE/"), Map.entry(GLFW.GLFW_KEY_A, "/A/"), Map.entry(GLFW.GLFW_KEY_D, "/D/"),
				Map.entry(GLFW.GLFW_KEY_W, "/W/"));
		tokens.forEach((key, token) -> {
			// A held key sends one press, however often the host reports it down.
			host.mc.pressKey(key, true);
			host.mc.pressKey(key, true);
			assertEquals("\"\"" + token, Host.vars(host.player).Key_Lib, token);
			assertEquals("\"\"" + token, Host.vars(host.mc.player).Key_Lib, token);
			host.mc.pressKey(key, false);
			assertEquals("\"\"", Host.vars(host.player).Key_Lib, token);
			assertEquals("\"\"", Host.vars(host.mc.player).Key_Lib, token);
		});
	}

	@Test
	void groundKeysReachTheMiyabi() {
		Host host = ride(0);
		host.tap(GLFW.GLFW_KEY_X);
		host.tick(2);
		assertEquals("attack_a", miyabi(host).getAnimation());
		host.tick(10);
		host.mc.pressKey(GLFW.GLFW_KEY_S, true);
		host.tap(GLFW.GLFW_KEY_V);
		host.tick(2);
		assertEquals("dodge_back", miyabi(host).getAnimation());
	}

	@Test
	void airSpaceJumps() {
		Host host = ride(10);
		host.tick(1);
		host.tap(GLFW.GLFW_KEY_SPACE);
		host.tick(2);
		assertEquals("jump", miyabi(host).getAnimation());
	}

	@Test
	void waterXAttacks() {
		Host host = ride(0);
		host.server.overworld().setBlockAndUpdate(BlockPos.containing(0, 0, 0), Blocks.WATER.m_49966_());
		host.tick(1);
		host.tap(GLFW.GLFW_KEY_X);
		host.tick(3);
		assertEquals("water_attack", miyabi(host).getAnimation());
	}

	@Test
	void pOpensTheCinemaScreen() {
		Host host = new Host();
		host.tap(GLFW.GLFW_KEY_P);
		assertInstanceOf(MiyabiCGUIScreen.class, host.mc.screen);
	}

	private static Host ride(double y) {
		Host host = new Host();
		host.player.setPos(0, y, 0);
		host.hold(new ItemStack(ZzzModItems.MIYABI_TOCKEN.get()));
		host.use();
		host.tick(1);
		assertTrue(host.player.getVehicle() instanceof MiyabiEntity);
		return host;
	}

	private static MiyabiEntity miyabi(Host host) {
		return (MiyabiEntity) host.player.getVehicle();
	}
}
