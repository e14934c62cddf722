/*
 * Single-stack item whose use opens the Guidebook1 menu for the player, anchored at the position
 * from m_20183_.
 */
package net.mcreator.zzz.item;

import io.netty.buffer.Unpooled;
import net.mcreator.zzz.world.inventory.Guidebook1Menu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class ZZZGuidebookItem extends Item {
	public ZZZGuidebookItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	/**
	 * Opens the guidebook; the server opens the menu and the client's screen follows.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Only a ServerPlayer opens the menu. On the client this is skipped and the result of
		// super is returned. pos goes to the server-side menu in a new buffer and is also sent as
		// extra data, so the client's menu gets the same position.
		if (entity instanceof ServerPlayer serverPlayer) {
			BlockPos pos = serverPlayer.m_20183_();
			NetworkHooks.openScreen(serverPlayer, new SimpleMenuProvider((id, inventory, player) -> new Guidebook1Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos)),
					Component.m_237113_("Guidebook1")), pos);
		}
		return ar;
	}
}
