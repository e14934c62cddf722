// Stand-in for the host: a piece of saved data.
package net.minecraft.nbt;

public interface Tag {
}
