/*
 * Defines the cinema table block. Every placed table gets a block entity, and using the table
 * opens the Mindscape cinema menu tied to the table's position.
 */
package net.mcreator.zzz.block;

import io.netty.buffer.Unpooled;
import net.mcreator.zzz.block.entity.MindscapeCinemaTableTileEntity;
import net.mcreator.zzz.world.inventory.MindscapeCinemaGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class MindscapeCinemaTableBlock extends Block implements EntityBlock {
	public MindscapeCinemaTableBlock() {
		super(Block.Properties.m_284310_());
	}

	/**
	 * Opens the cinema menu at this table; the server opens it and the client's screen follows.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The base result is thrown away. The method reports SUCCESS on client and server whatever
		// the super call returned.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Only the server side opens the menu. NetworkHooks sends the open packet with pos as
		// extra data, so the client builds a matching menu at the same table.
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new SimpleMenuProvider((id, inventory, p) -> new MindscapeCinemaGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos)),
					Component.m_237113_("Mindscape Cinema Table")), pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Builds a block entity for the given pos and state. Its type is fetched from the
		// registry, so the type must already be registered.
		return new MindscapeCinemaTableTileEntity(pos, state);
	}
}
