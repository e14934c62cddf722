// Stand-in for the host: a trace that met a block face; the stand-in makes none.
package net.minecraft.world.phys;

public class BlockHitResult {
}
