package net.mcreator.zzz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.mcreator.zzz.client.gui.MiyabiCGUIScreen;
import net.mcreator.zzz.entity.MiyabiEntity;
import net.mcreator.zzz.init.ZzzModItems;
import net.minecraft.world.item.ItemStack;

/** Issue 3: keys reach Key_Lib on both sides, and a rider's keys reach the Miyabi. */
class KeysTest {
	@Test
	void pressAddsTheTokenAndReleaseRemovesItOnBothSides() {
		Host host = new Host();
		host.mc.pressKey(GLFW.GLFW_KEY_X, true);
		host.mc.pressKey(GLFW.GLFW_KEY_X, true);
		host.tick(1);
		assertEquals("\"\"/X/", Host.vars(host.player).Key_Lib);
		assertEquals("\"\"/X/", Host.vars(host.mc.player).Key_Lib);
		host.mc.pressKey(GLFW.GLFW_KEY_X, false);
		assertEquals("\"\"", Host.vars(host.player).Key_Lib);
		assertEquals("\"\"", Host.vars(host.mc.player).Key_Lib);
	}

	@Test
	void groundXStartsTheCombo() {
		Host host = ride();
		host.tap(GLFW.GLFW_KEY_X);
		host.tick(2);
		assertEquals("attack_a", ((MiyabiEntity) host.player.getVehicle()).getAnimation());
	}

	private static Host ride() {
		Host host = new Host();
		host.hold(new ItemStack(ZzzModItems.MIYABI_TOCKEN.get()));
		host.use();
		host.tick(1);
		assertInstanceOf(MiyabiEntity.class, host.player.getVehicle());
		return host;
	}

	@Test
	void pOpensTheCinemaScreen() {
		Host host = new Host();
		host.tap(GLFW.GLFW_KEY_P);
		assertInstanceOf(MiyabiCGUIScreen.class, host.mc.screen);
	}
}
