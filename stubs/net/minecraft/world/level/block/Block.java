// Stand-in for the host: a block. The host calls m_6227_ when a player uses it.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each block here has a single default state, numbered in creation order.
 */
public class Block implements ItemLike {
	private static final List<BlockState> STATE_IDS = new ArrayList<>();
	private final BlockState defaultState;
	private final boolean solid;

	public Block(Properties properties) {
		this.solid = properties.solid;
		this.defaultState = new BlockState(this);
		STATE_IDS.add(defaultState);
	}

	public BlockState m_49966_() {
		return defaultState;
	}

	public boolean isSolid() {
		return solid;
	}

	public static int m_49956_(BlockState state) {
		return STATE_IDS.indexOf(state);
	}

	public String getDescriptionId() {
		ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
		return "block." + id.getNamespace() + "." + id.getPath();
	}

	@Override
	public Item m_5456_() {
		// Gives null for a block with no BlockItem, unlike Minecraft, which gives air.
		return BlockItem.byBlock(this);
	}

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public static class Properties {
		private boolean solid = true;

		public static Properties m_284310_() {
			return new Properties();
		}

		public Properties noCollission() {
			solid = false;
			return this;
		}
	}
}
