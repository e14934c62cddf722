/*
 * Declares thirteen client-side key bindings in the "key.categories.zzz" category and turns their
 * press and release edges into network messages. Each binding is an anonymous KeyMapping that
 * overrides m_7249_ and compares the incoming state with its own isDownOld flag. On a change, the
 * binding sends a message to the server through ZzzMod.PACKET_HANDLER and then runs that message's
 * pressAction locally with the same two arguments. Twelve bindings also record a per-key timestamp
 * on press, so the release message can carry how long the key was held. registerKeyMappings hands
 * all thirteen bindings to the game on the mod bus, and the nested KeyEventListener polls them
 * with m_90859_ on client ticks while f_91080_ is null.
 */
package net.mcreator.zzz.init;

import net.mcreator.zzz.ZzzMod;
import net.mcreator.zzz.network.CinemaGUIOpenMessage;
import net.mcreator.zzz.network.KeyAMessage;
import net.mcreator.zzz.network.KeyAltMessage;
import net.mcreator.zzz.network.KeyDMessage;
import net.mcreator.zzz.network.KeySpaceMessage;
import net.mcreator.zzz.network.KeyWMessage;
import net.mcreator.zzz.network.KeycMessage;
import net.mcreator.zzz.network.KeyleftmouseMessage;
import net.mcreator.zzz.network.KeyrMessage;
import net.mcreator.zzz.network.KeyrightmouseMessage;
import net.mcreator.zzz.network.KeysMessage;
import net.mcreator.zzz.network.KeyshiftMessage;
import net.mcreator.zzz.network.KeyzMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

/**
 * The outer class listens on the mod bus because RegisterKeyMappingsEvent is posted there.
 * Dist.CLIENT keeps this class, which uses the client-only KeyMapping and Minecraft classes, from
 * loading on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ZzzModKeyMappings {
	/**
	 * The default key is S. In every message, the first argument is 0 on press and 1 on release.
	 * The second argument is 0 on press and the hold time in milliseconds on release.
	 */
	public static final KeyMapping KEYS = new KeyMapping("key.zzz.keys", GLFW.GLFW_KEY_S, "key.categories.zzz") {
		// isDownOld belongs to this one binding and starts false. The first call with true
		// therefore counts as a press, and a call with false before any press does nothing.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			// The superclass call runs before any message work, so the mapping's normal handling
			// is kept whichever branch below runs.
			super.m_7249_(isDown);
			// Only transitions act. Repeated calls with the same value, such as true, true, true
			// while the key is held, send one press message, not three.
			if (this.isDownOld != isDown && isDown) {
				ZzzMod.PACKET_HANDLER.sendToServer(new KeysMessage(0, 0));
				// pressAction runs on the client with the same arguments sent to the server, so
				// both sides react to one edge; f_91074_ is passed as its first argument.
				KeysMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				// The time is recorded only on press. The release branch needs isDownOld to be
				// true, and only a press sets it, so KEYS_LASTPRESS is always written before it is
				// read.
				KEYS_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				// Example: a press at 10,000 ms and a release at 10,350 ms give dt = 350, which is
				// sent as KeysMessage(1, 350).
				int dt = (int) (System.currentTimeMillis() - KEYS_LASTPRESS);
				ZzzMod.PACKET_HANDLER.sendToServer(new KeysMessage(1, dt));
				KeysMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			// The flag is updated after both branches, so the next call compares against this
			// call's value.
			isDownOld = isDown;
		}
	};
	/**
	 * Same edge pattern as KEYS, with left shift as the default key and the hold time measured
	 * from KEYSHIFT_LASTPRESS.
	 */
	public static final KeyMapping KEYSHIFT = new KeyMapping("key.zzz.keyshift", GLFW.GLFW_KEY_LEFT_SHIFT, "key.categories.zzz") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZzzMod.PACKET_HANDLER.sendToServer(new KeyshiftMessage(0, 0));
				KeyshiftMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				KEYSHIFT_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - KEYSHIFT_LASTPRESS);
				ZzzMod.PACKET_HANDLER.sendToServer(new KeyshiftMessage(1, dt));
				KeyshiftMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same edge pattern with C as the default key, timed through KEYC_LASTPRESS.
	 */
	public static final KeyMapping KEYC = new KeyMapping("key.zzz.keyc", GLFW.GLFW_KEY_C, "key.categories.zzz") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZzzMod.PACKET_HANDLER.sendToServer(new KeycMessage(0, 0));
				KeycMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				KEYC_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - KEYC_LASTPRESS);
				ZzzMod.PACKET_HANDLER.sendToServer(new KeycMessage(1, dt));
				KeycMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same edge pattern with Z as the default key, timed through KEYZ_LASTPRESS.
	 */
	public static final KeyMapping KEYZ = new KeyMapping("key.zzz.keyz", GLFW.GLFW_KEY_Z, "key.categories.zzz") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZzzMod.PACKET_HANDLER.sendToServer(new KeyzMessage(0, 0));
				KeyzMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				KEYZ_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - KEYZ_LASTPRESS);
				ZzzMod.PACKET_HANDLER.sendToServer(new KeyzMessage(1, dt));
				KeyzMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same edge pattern with R as the default key, timed through KEYR_LASTPRESS.
	 */
	public static final KeyMapping KEYR = new KeyMapping("key.zzz.keyr", GLFW.GLFW_KEY_R, "key.categories.zzz") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZzzMod.PACKET_HANDLER.sendToServer(new KeyrMessage(0, 0));
				KeyrMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				KEYR_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - KEYR_LASTPRESS);
				ZzzMod.PACKET_HANDLER.sendToServer(new KeyrMessage(1, dt));
				KeyrMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * The default key is X; the press and release messages are KeyleftmouseMessage, timed through
	 * KEYLEFTMOUSE_LASTPRESS.
	 */
	public static final KeyMapping KEYLEFTMOUSE = new KeyMapping("key.zzz.keyleftmouse", GLFW.GLFW_KEY_X, "key.categories.zzz") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZzzMod.PACKET_HANDLER.sendToServer(new KeyleftmouseMessage(0, 0));
				KeyleftmouseMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				KEYLEFTMOUSE_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - KEYLEFTMOUSE_LASTPRESS);
				ZzzMod.PACKET_HANDLER.sendToServer(new KeyleftmouseMessage(1, dt));
				KeyleftmouseMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * The default key is V; the press and release messages are KeyrightmouseMessage, timed through
	 * KEYRIGHTMOUSE_LASTPRESS.
	 */
	public static final KeyMapping KEYRIGHTMOUSE = new KeyMapping("key.zzz.keyrightmouse", GLFW.GLFW_KEY_V, "key.categories.zzz") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZzzMod.PACKET_HANDLER.sendToServer(new KeyrightmouseMessage(0, 0));
				KeyrightmouseMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				KEYRIGHTMOUSE_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - KEYRIGHTMOUSE_LASTPRESS);
				ZzzMod.PACKET_HANDLER.sendToServer(new KeyrightmouseMessage(1, dt));
				KeyrightmouseMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * The default key is T; the press and release messages are KeyAltMessage, timed through
	 * KEY_ALT_LASTPRESS.
	 */
	public static final KeyMapping KEY_ALT = new KeyMapping("key.zzz.key_alt", GLFW.GLFW_KEY_T, "key.categories.zzz") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZzzMod.PACKET_HANDLER.sendToServer(new KeyAltMessage(0, 0));
				KeyAltMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				KEY_ALT_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - KEY_ALT_LASTPRESS);
				ZzzMod.PACKET_HANDLER.sendToServer(new KeyAltMessage(1, dt));
				KeyAltMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same edge pattern with the space bar as the default key, timed through KEY_SPACE_LASTPRESS.
	 */
	public static final KeyMapping KEY_SPACE = new KeyMapping("key.zzz.key_space", GLFW.GLFW_KEY_SPACE, "key.categories.zzz") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZzzMod.PACKET_HANDLER.sendToServer(new KeySpaceMessage(0, 0));
				KeySpaceMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				KEY_SPACE_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - KEY_SPACE_LASTPRESS);
				ZzzMod.PACKET_HANDLER.sendToServer(new KeySpaceMessage(1, dt));
				KeySpaceMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same edge pattern with A as the default key, timed through KEY_A_LASTPRESS.
	 */
	public static final KeyMapping KEY_A = new KeyMapping("key.zzz.key_a", GLFW.GLFW_KEY_A, "key.categories.zzz") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZzzMod.PACKET_HANDLER.sendToServer(new KeyAMessage(0, 0));
				KeyAMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				KEY_A_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - KEY_A_LASTPRESS);
				ZzzMod.PACKET_HANDLER.sendToServer(new KeyAMessage(1, dt));
				KeyAMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same edge pattern with D as the default key, timed through KEY_D_LASTPRESS.
	 */
	public static final KeyMapping KEY_D = new KeyMapping("key.zzz.key_d", GLFW.GLFW_KEY_D, "key.categories.zzz") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZzzMod.PACKET_HANDLER.sendToServer(new KeyDMessage(0, 0));
				KeyDMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				KEY_D_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - KEY_D_LASTPRESS);
				ZzzMod.PACKET_HANDLER.sendToServer(new KeyDMessage(1, dt));
				KeyDMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same edge pattern with W as the default key, timed through KEY_W_LASTPRESS.
	 */
	public static final KeyMapping KEY_W = new KeyMapping("key.zzz.key_w", GLFW.GLFW_KEY_W, "key.categories.zzz") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZzzMod.PACKET_HANDLER.sendToServer(new KeyWMessage(0, 0));
				KeyWMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				KEY_W_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - KEY_W_LASTPRESS);
				ZzzMod.PACKET_HANDLER.sendToServer(new KeyWMessage(1, dt));
				KeyWMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * The default key is P. Unlike the other bindings, this one reacts to presses only and keeps
	 * no timestamp.
	 */
	public static final KeyMapping CINEMA_GUI_OPEN = new KeyMapping("key.zzz.cinema_gui_open", GLFW.GLFW_KEY_P, "key.categories.zzz") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ZzzMod.PACKET_HANDLER.sendToServer(new CinemaGUIOpenMessage(0, 0));
				// A press sends (0, 0). A release only updates isDownOld below, so pressing and
				// releasing P produces exactly one message.
				CinemaGUIOpenMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	/**
	 * Each of the thirteen bindings is registered exactly once. A binding added above must also be
	 * listed here, because this method is the only place in the class that registers them.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(KEYS);
		event.register(KEYSHIFT);
		event.register(KEYC);
		event.register(KEYZ);
		event.register(KEYR);
		event.register(KEYLEFTMOUSE);
		event.register(KEYRIGHTMOUSE);
		event.register(KEY_ALT);
		event.register(KEY_SPACE);
		event.register(KEY_A);
		event.register(KEY_D);
		event.register(KEY_W);
		event.register(CINEMA_GUI_OPEN);
	}

	/**
	 * No bus is named, so this nested class uses the default Forge event bus, where
	 * TickEvent.ClientTickEvent is posted.
	 */
	@Mod.EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Polling happens only while f_91080_ is null; on any tick where it is set, all
			// thirteen m_90859_ calls are skipped.
			if (Minecraft.m_91087_().f_91080_ == null) {
				KEYS.m_90859_();
				KEYSHIFT.m_90859_();
				KEYC.m_90859_();
				KEYZ.m_90859_();
				KEYR.m_90859_();
				KEYLEFTMOUSE.m_90859_();
				KEYRIGHTMOUSE.m_90859_();
				KEY_ALT.m_90859_();
				KEY_SPACE.m_90859_();
				KEY_A.m_90859_();
				KEY_D.m_90859_();
				KEY_W.m_90859_();
				CINEMA_GUI_OPEN.m_90859_();
			}
		}
	}

	/**
	 * Press times from System.currentTimeMillis, one per timed binding; CINEMA_GUI_OPEN has none.
	 * Each starts at 0 but is read only on release, after a press has overwritten it. These fields
	 * are shared static state that only the m_7249_ overrides above touch.
	 */
	private static long KEYS_LASTPRESS = 0;
	private static long KEYSHIFT_LASTPRESS = 0;
	private static long KEYC_LASTPRESS = 0;
	private static long KEYZ_LASTPRESS = 0;
	private static long KEYR_LASTPRESS = 0;
	private static long KEYLEFTMOUSE_LASTPRESS = 0;
	private static long KEYRIGHTMOUSE_LASTPRESS = 0;
	private static long KEY_ALT_LASTPRESS = 0;
	private static long KEY_SPACE_LASTPRESS = 0;
	private static long KEY_A_LASTPRESS = 0;
	private static long KEY_D_LASTPRESS = 0;
	private static long KEY_W_LASTPRESS = 0;
}
