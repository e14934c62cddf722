/*
 * Gives the table block an item form that GeckoLib can animate and that is drawn by a custom item
 * renderer. The client hook supplies that renderer, and the cache is where GeckoLib keeps this
 * item's animation state.
 */
package net.mcreator.zzz.block.display;

import java.util.function.Consumer;

import net.mcreator.zzz.block.renderer.MindscapeCinemaTableDisplayItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The table's item form, drawn with the table's own model.
 */
public class MindscapeCinemaTableDisplayItem extends BlockItem implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public MindscapeCinemaTableDisplayItem(Block block, Properties settings) {
		super(block, settings);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// One renderer per extension, made when the client extensions are set up and returned
			// on every draw rather than built again.
			private final BlockEntityWithoutLevelRenderer renderer = new MindscapeCinemaTableDisplayItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	/**
	 * No controllers are added, so the item's model is shown without any animation playing.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
