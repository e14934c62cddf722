// Stand-in for the host: a registry entry; nothing reads it back.
package net.minecraft.core;

public class Holder<T> {
}
