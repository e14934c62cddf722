/*
 * Loads the mod into a fresh Host and checks what it registers: sounds, items, effects, entities,
 * menus, an enchantment, creative tabs, key mappings, screens, message types, a particle provider
 * and a command. It then renders once each of the three entity types, the cinema table's block
 * entity and the table item's custom renderer. The counts are exact, so adding or removing an
 * entry makes this test fail until its number is updated.
 */
package net.mcreator.zzz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.zzz.block.entity.MindscapeCinemaTableTileEntity;
import net.mcreator.zzz.init.ZzzModBlockEntities;
import net.mcreator.zzz.init.ZzzModBlocks;
import net.mcreator.zzz.init.ZzzModEntities;
import net.mcreator.zzz.init.ZzzModItems;
import net.mcreator.zzz.init.ZzzModMenus;
import net.mcreator.zzz.init.ZzzModParticleTypes;
import net.mcreator.zzz.init.ZzzModTabs;
import net.mcreator.zzz.network.CinemaGUIOpenMessage;
import net.mcreator.zzz.network.Guidebook1ButtonMessage;
import net.mcreator.zzz.network.KeysMessage;
import net.mcreator.zzz.network.MindscapeCinemaGUIButtonMessage;
import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

/** Everything the mod registers is there once the host has loaded it. */
class LoadTest {
	@Test
	void hostLoadsEveryEntry() {
		Host host = new Host();
		// Only sounds are filtered to the zzz namespace; the item, effect, entity and menu counts
		// take the size of the whole registry.
		assertEquals(14, ForgeRegistries.SOUND_EVENTS.getKeys().stream().filter(id -> id.getNamespace().equals("zzz")).count());
		assertEquals(6, ForgeRegistries.ITEMS.getKeys().size());
		assertEquals(5, ForgeRegistries.MOB_EFFECTS.getKeys().size());
		assertEquals(3, ForgeRegistries.ENTITY_TYPES.getKeys().size());
		assertEquals(3, ForgeRegistries.MENU_TYPES.getKeys().size());
		assertNotNull(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("zzz", "mindscape_cinema_level")));
		// Default attributes are checked for the Miyabi and final slash entity types only.
		assertTrue(DefaultAttributes.hasSupplier(ZzzModEntities.MIYABI.get()) && DefaultAttributes.hasSupplier(ZzzModEntities.MIYABI_FINAL_SLASH.get()));
		// The table block's m_5456_ must return the table item.
		assertEquals(ZzzModItems.MINDSCAPE_CINEMA_TABLE.get(), ZzzModBlocks.MINDSCAPE_CINEMA_TABLE.get().m_5456_());

		List<String> tab = ZzzModTabs.ZZZ_ITEM.get().getDisplayItems().stream().map(ItemStack::toString).toList();
		// The mod tab shows 5 stacks while 6 items are registered, and the functional_blocks tab
		// holds exactly one stack, the table.
		assertEquals(5, tab.size());
		assertEquals(List.of(new ItemStack(ZzzModItems.MINDSCAPE_CINEMA_TABLE.get()).toString()),
				ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation("functional_blocks")).getDisplayItems().stream().map(ItemStack::toString).toList());

		// Thirteen key mappings: the twelve combat keys that KeysTest presses, plus one more.
		assertEquals(13, host.mc.keyMappings.size());
		assertTrue(MenuScreens.hasScreen(ZzzModMenus.GUIDEBOOK_1.get()) && MenuScreens.hasScreen(ZzzModMenus.MIYABI_CGUI.get()) && MenuScreens.hasScreen(ZzzModMenus.MINDSCAPE_CINEMA_GUI.get()));
		for (Class<?> message : List.of(KeysMessage.class, CinemaGUIOpenMessage.class, Guidebook1ButtonMessage.class, MindscapeCinemaGUIButtonMessage.class, ZzzModVariables.PlayerVariablesSyncMessage.class))
			assertTrue(ZzzMod.PACKET_HANDLER.isRegistered(message), message.getName());
		assertNotNull(ParticleEngine.getProvider(ZzzModParticleTypes.MIYABI_SKILL_2_SLASH_PARTICLE.get()));
		assertTrue(host.server.getCommands().getDispatcher().has("AgentLogOut"));

		// Every renderer draws with resources that exist; a missing one would throw.
		for (var type : List.of(ZzzModEntities.MIYABI.get(), ZzzModEntities.MIYABI_FINAL_SLASH.get(), ZzzModEntities.MIYABI_SKILL_2_SLASH.get())) {
			var entity = type.create(host.server.overworld());
			EntityRenderers.getRenderer(entity).render(entity);
		}
		BlockPos pos = new BlockPos(3, 0, 0);
		host.server.overworld().setBlockAndUpdate(pos, ZzzModBlocks.MINDSCAPE_CINEMA_TABLE.get().m_49966_());
		// Placing the block must create a block entity of the table's registered type, which the
		// cast and the getType check confirm.
		var table = (MindscapeCinemaTableTileEntity) host.server.overworld().getBlockEntity(pos);
		assertEquals(ZzzModBlockEntities.MINDSCAPE_CINEMA_TABLE.get(), table.getType());
		EntityRenderers.getRenderer(table).render(table);
		// The table item's custom renderer is fetched through IClientItemExtensions and drawn once
		// for a single stack.
		IClientItemExtensions.of(ZzzModItems.MINDSCAPE_CINEMA_TABLE.get()).getCustomRenderer().renderByItem(new ItemStack(ZzzModItems.MINDSCAPE_CINEMA_TABLE.get()));
	}
}
