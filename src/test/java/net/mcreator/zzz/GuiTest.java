/*
 * Drives three mod screens through the host's client: the guidebook, the cinema table and the
 * Miyabi cinema screen. For the guidebook it checks the page text, the hover tips, the destroy
 * button and the once-only login gift of the book. For the table it checks the token upgrade and
 * the return of the slots, and for the Miyabi screen its checkboxes and tooltips. Each test builds
 * its own Host and opens a screen by using an item, a block or a key. It then clicks, hovers or
 * presses Esc at pixel offsets from getGuiLeft and getGuiTop. Inventory checks go through stacks
 * and count, which scan every slot of the player's inventory.
 */
package net.mcreator.zzz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.mcreator.zzz.client.gui.Guidebook1Screen;
import net.mcreator.zzz.client.gui.MindscapeCinemaGUIScreen;
import net.mcreator.zzz.client.gui.MiyabiCGUIScreen;
import net.mcreator.zzz.init.ZzzModBlocks;
import net.mcreator.zzz.init.ZzzModEnchantments;
import net.mcreator.zzz.init.ZzzModItems;
import net.mcreator.zzz.world.inventory.MindscapeCinemaGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** The guidebook, the cinema table and the Miyabi cinema screen. */
class GuiTest {
	/**
	 * The tooltip expected over either half of the guidebook's destroy button.
	 */
	private static final String ESC_TIP = "Press Esc to exit without destroying the item";

	@Test
	void guidebookShowsItsPageEscapeKeepsItAndTheButtonDestroysOne() {
		Host host = new Host();
		// A freshly joined player already holds one guidebook, given at login.
		assertEquals(1, count(host.player, ZzzModItems.ZZZ_GUIDEBOOK.get()));
		host.use();
		Guidebook1Screen screen = assertInstanceOf(Guidebook1Screen.class, host.mc.screen);
		int left = screen.getGuiLeft(), top = screen.getGuiTop();
		var drawn = host.mc.render(0, 0).graphics();
		assertTrue(drawn.texts.containsAll(List.of("ZZZ Miyabi Introduction", "Signature", "Destroy this item")), drawn.texts.toString());
		// No drawn text may start with gui., so every label shows as translated text rather than
		// as its key.
		assertFalse(drawn.texts.stream().anyMatch(t -> t.startsWith("gui.")), drawn.texts.toString());
		assertEquals(List.of(), drawn.tooltips);
		// Each half of the button has its own hover box; the gap between them at its centre has none.
		assertEquals(List.of(ESC_TIP), host.mc.render(left + 326, top + 210).graphics().tooltips);
		assertEquals(List.of(ESC_TIP), host.mc.render(left + 353, top + 220).graphics().tooltips);
		assertEquals(List.of(), host.mc.render(left + 339, top + 208).graphics().tooltips);

		host.mc.pressKey(GLFW.GLFW_KEY_ESCAPE, true);
		assertNull(host.mc.screen);
		assertSame(host.player.f_36095_, host.player.containerMenu);
		assertEquals(1, count(host.player, ZzzModItems.ZZZ_GUIDEBOOK.get()));

		// With two books, the button takes exactly one and closes the menu on both sides.
		host.player.m_150109_().setItem(5, new ItemStack(ZzzModItems.ZZZ_GUIDEBOOK.get()));
		host.use();
		screen = assertInstanceOf(Guidebook1Screen.class, host.mc.screen);
		// The click lands at offset 314 + 25 = 339, 198 + 10 = 208, the very point that showed no
		// tooltip above, so the button still takes clicks in the gap between its hover boxes.
		assertTrue(host.mc.click(screen.getGuiLeft() + 314 + 25, screen.getGuiTop() + 198 + 10));
		assertNull(host.mc.screen);
		assertSame(host.player.f_36095_, host.player.containerMenu);
		assertEquals(1, count(host.player, ZzzModItems.ZZZ_GUIDEBOOK.get()));
	}

	@Test
	void guidebookIsGivenOnlyAtTheFirstLoginEvenAfterDeath() {
		Host host = new Host();
		// Empties slot 0, where the first-login book lies, so any book counted later would be a
		// new gift.
		host.player.m_150109_().setItem(0, ItemStack.EMPTY);
		host.server.logout(host.player);
		ServerPlayer again = host.server.joinPlayer("Player");
		assertEquals(0, count(again, ZzzModItems.ZZZ_GUIDEBOOK.get()));
		// The flag must survive the clone of a death, or the next login gives a new book.
		ServerPlayer respawned = host.server.respawn(again, true);
		assertEquals(0, count(respawned, ZzzModItems.ZZZ_GUIDEBOOK.get()));
		assertTrue(Host.vars(respawned).GuideBOOK);
		host.server.logout(respawned);
		assertEquals(0, count(host.server.joinPlayer("Player"), ZzzModItems.ZZZ_GUIDEBOOK.get()));
	}

	@Test
	void cinemaTableRaisesTheTokenOnlyWithAPhotoAndGivesTheSlotsBack() {
		Host host = new Host();
		var level = host.server.overworld();
		BlockPos pos = new BlockPos(2, 0, 0);
		var block = ZzzModBlocks.MINDSCAPE_CINEMA_TABLE.get();
		var state = block.m_49966_();
		level.setBlockAndUpdate(pos, state);
		// m_6227_ is called directly on the placed state with a null hit result, and the screen
		// check after it shows that the table menu opened.
		block.m_6227_(state, level, pos, host.player, InteractionHand.MAIN_HAND, null);
		MindscapeCinemaGUIScreen screen = assertInstanceOf(MindscapeCinemaGUIScreen.class, host.mc.screen);
		var slots = ((MindscapeCinemaGUIMenu) host.player.containerMenu).get();
		var cinema = ZzzModEnchantments.MINDSCAPE_CINEMA_LEVEL.get();
		ItemStack token = new ItemStack(ZzzModItems.MIYABI_TOCKEN.get());
		// A level 2 token, so a successful upgrade must raise it to 3.
		token.enchant(cinema, 2);
		slots.get(1).set(token);
		// set writes straight into the container, so the logo sits in slot 2 even though that
		// slot's m_5857_ would return false for it.
		slots.get(2).set(new ItemStack(ZzzModItems.ZZZLOGO.get()));
		int buttonX = screen.getGuiLeft() + 73 + 23, buttonY = screen.getGuiTop() + 85 + 10;
		// The click itself is handled, yet without a photo nothing is made and neither input is
		// used.
		assertTrue(host.mc.click(buttonX, buttonY));
		assertTrue(slots.get(3).getItem().isEmpty());
		assertEquals(1, slots.get(1).getItem().getCount());
		assertEquals(1, slots.get(2).getItem().getCount());

		// With three photos the upgrade runs once: slot 1 loses its token, slot 2 drops from 3 to
		// 2, and slot 3 gets a single token at level 2 + 1 = 3.
		slots.get(2).set(new ItemStack(ZzzModItems.MIYABI_PHOTO.get(), 3));
		host.mc.click(buttonX, buttonY);
		ItemStack made = slots.get(3).getItem();
		assertEquals(ZzzModItems.MIYABI_TOCKEN.get(), made.getItem());
		assertEquals(1, made.getCount());
		assertEquals(3, made.getEnchantmentLevel(cinema));
		assertTrue(slots.get(1).getItem().isEmpty());
		assertEquals(2, slots.get(2).getItem().getCount());
		// While the raised token waits in slot 3, the table makes nothing and takes nothing.
		slots.get(1).set(new ItemStack(ZzzModItems.MIYABI_TOCKEN.get()));
		host.mc.click(buttonX, buttonY);
		assertSame(made, slots.get(3).getItem());
		assertEquals(1, slots.get(1).getItem().getCount());
		assertEquals(2, slots.get(2).getItem().getCount());

		// Esc closes the menu, which must return all three slots to the player: the 2 photos, the
		// plain token from slot 1 and the level 3 token.
		host.mc.pressKey(GLFW.GLFW_KEY_ESCAPE, true);
		assertNull(host.mc.screen);
		for (int i = 1; i <= 3; i++)
			assertTrue(slots.get(i).getItem().isEmpty(), "slot " + i);
		assertEquals(2, count(host.player, ZzzModItems.MIYABI_PHOTO.get()));
		assertEquals(2, count(host.player, ZzzModItems.MIYABI_TOCKEN.get()));
		assertTrue(stacks(host.player).stream().anyMatch(s -> s.getItem() == ZzzModItems.MIYABI_TOCKEN.get() && s.getEnchantmentLevel(cinema) == 3));
	}

	@Test
	void cinemaScreenDrawsTheTickedOverlaysTheShadowAllowsAndItsTooltips() {
		Host host = new Host();
		Host.vars(host.player).shadow = 3;
		Host.vars(host.player).syncPlayerVariables(host.player);
		host.tap(GLFW.GLFW_KEY_P);
		MiyabiCGUIScreen screen = assertInstanceOf(MiyabiCGUIScreen.class, host.mc.screen);
		int left = screen.getGuiLeft(), top = screen.getGuiTop();
		assertTrue(host.mc.click(left + 28, top + 30));
		// Checkbox rows sit 36 pixels apart starting at offset 28, so y 30 hits row 0 and y 138
		// hits row 3 (28 + 3 × 36 = 136).
		assertTrue(host.mc.click(left + 28, top + 138));
		var drawn = host.mc.render(0, 0).graphics();
		// Overlay 1 is ticked and allowed; 4 is ticked but needs shadow 4; 2 and 3 are allowed but not ticked.
		assertEquals(List.of("zzz:textures/screens/miyabi_0.png", "zzz:textures/screens/miyabi_1.png"), drawn.textures);
		assertTrue(drawn.texts.containsAll(List.of("Cinema 1", "Cinema 6")), drawn.texts.toString());
		assertEquals(List.of(), drawn.tooltips);

		List<String> tips = new ArrayList<>();
		for (int row = 0; row < 6; row++) {
			// Hovering each row at 28 + 36 × row must give exactly one tooltip; all six tips must
			// differ and none may be an untranslated gui. key.
			List<String> shown = host.mc.render(left + 28, top + 28 + 36 * row).graphics().tooltips;
			assertEquals(1, shown.size(), "row " + row);
			tips.add(shown.get(0));
		}
		assertEquals(6, tips.stream().distinct().count(), tips.toString());
		assertFalse(tips.stream().anyMatch(t -> t.startsWith("gui.")), tips.toString());
		// This tip matches the regeneration that MiyabiWorldTest expects from shadow 4 upward.
		assertTrue(tips.get(3).startsWith("Each hit grants level II regeneration"), tips.get(3));
	}

	/**
	 * Lists every slot of the inventory in index order, empty ones included.
	 */
	private static List<ItemStack> stacks(Player player) {
		var inventory = player.m_150109_();
		List<ItemStack> all = new ArrayList<>();
		for (int i = 0; i < inventory.getContainerSize(); i++)
			all.add(inventory.getItem(i));
		return all;
	}

	private static int count(Player player, Item item) {
		// Sums stack sizes rather than counting stacks, so three photos in one slot count as 3.
		return stacks(player).stream().filter(s -> s.getItem() == item).mapToInt(ItemStack::getCount).sum();
	}
}
