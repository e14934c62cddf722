// Stand-in for the host: a capability, one instance per type name.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	Capability() {
	}
}
