/*
 * Deferred register for the mod's block entity types. The cinema table type is built lazily, so
 * its block can be looked up after the blocks are registered.
 */
package net.mcreator.zzz.init;

import net.mcreator.zzz.block.entity.MindscapeCinemaTableTileEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZzzModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "zzz");
	/**
	 * The supplier runs only when the registry fires, after ZzzModBlocks has its entry. Calling
	 * get on the table block any earlier would throw.
	 */
	public static final RegistryObject<BlockEntityType<MindscapeCinemaTableTileEntity>> MINDSCAPE_CINEMA_TABLE = REGISTRY.register("mindscape_cinema_table",
			() -> BlockEntityType.Builder.m_155273_(MindscapeCinemaTableTileEntity::new, ZzzModBlocks.MINDSCAPE_CINEMA_TABLE.get()).m_58966_(null));
}
