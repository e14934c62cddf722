/*
 * Block entity for each placed cinema table. It holds the GeckoLib cache that its animation state
 * lives in.
 */
package net.mcreator.zzz.block.entity;

import net.mcreator.zzz.init.ZzzModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The placed table; it has no animation of its own.
 */
public class MindscapeCinemaTableTileEntity extends BlockEntity implements GeoBlockEntity {
	/**
	 * Per-instance cache that getAnimatableInstanceCache returns unchanged.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public MindscapeCinemaTableTileEntity(BlockPos pos, BlockState state) {
		// The registered type is looked up at construction, so a table can only be built once the
		// block entity registry has filled.
		super(ZzzModBlockEntities.MINDSCAPE_CINEMA_TABLE.get(), pos, state);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
