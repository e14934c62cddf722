package net.mcreator.zzz;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/**
 * Each of the twelve combat keys adds its token to Key_Lib on press and removes it on
 * release, on the server player and its client twin.
 */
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
}
