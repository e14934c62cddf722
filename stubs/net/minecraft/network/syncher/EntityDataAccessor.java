// Stand-in for the host: the id of one synched value.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id) {
}
