// Stand-in for the host: the registered renderers and model layers, made on first use.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.LayerDefinition;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class EntityRenderers {
	private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();
	private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> BLOCK_PROVIDERS = new HashMap<>();
	private static final Map<ModelLayerLocation, LayerDefinition> LAYERS = new HashMap<>();

	public static void register(EntityType<?> type, EntityRendererProvider<?> provider) {
		PROVIDERS.put(type, provider);
	}

	public static void registerBlockEntity(BlockEntityType<?> type, BlockEntityRendererProvider<?> provider) {
		BLOCK_PROVIDERS.put(type, provider);
	}

	public static void registerLayer(ModelLayerLocation location, LayerDefinition definition) {
		LAYERS.put(location, definition);
	}

	public static ModelPart bakeLayer(ModelLayerLocation location) {
		LayerDefinition definition = LAYERS.get(location);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return definition.bakeRoot();
	}

	@SuppressWarnings("unchecked")
	public static <T extends Entity> EntityRenderer<T> getRenderer(T entity) {
		// Each call builds a new renderer from an empty context, while the game builds all
		// renderers once on resource reload and reuses them.
		EntityRendererProvider<T> provider = (EntityRendererProvider<T>) PROVIDERS.get(entity.getType());
		if (provider == null)
			throw new IllegalStateException("No renderer for " + entity.getType());
		return provider.create(new EntityRendererProvider.Context());
	}

	@SuppressWarnings("unchecked")
	public static <T extends BlockEntity> BlockEntityRenderer<T> getRenderer(T blockEntity) {
		BlockEntityRendererProvider<T> provider = (BlockEntityRendererProvider<T>) BLOCK_PROVIDERS.get(blockEntity.getType());
		if (provider == null)
			throw new IllegalStateException("No renderer for " + blockEntity.getType());
		return provider.create(new BlockEntityRendererProvider.Context());
	}
}
