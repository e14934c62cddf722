// Stand-in for the host: the vanilla blocks the world is made of and the mod names.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block(Block.Properties.m_284310_().noCollission());
	public static final Block AIR = f_50016_;
	public static final Block STONE = new Block(Block.Properties.m_284310_());
	public static final Block WATER = new Block(Block.Properties.m_284310_().noCollission());
	public static final Block f_50126_ = new Block(Block.Properties.m_284310_());
}
