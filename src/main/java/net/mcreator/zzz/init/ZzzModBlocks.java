/*
 * Creates the deferred block register for the "zzz" namespace and adds one table block; its
 * supplier builds the block only when the register fires, not at class load.
 */
package net.mcreator.zzz.init;

import net.mcreator.zzz.block.MindscapeCinemaTableBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZzzModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "zzz");
	public static final RegistryObject<Block> MINDSCAPE_CINEMA_TABLE = REGISTRY.register("mindscape_cinema_table", () -> new MindscapeCinemaTableBlock());
}
