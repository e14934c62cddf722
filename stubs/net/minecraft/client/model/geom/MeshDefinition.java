// Stand-in for the host: the parts of a model before baking.
package net.minecraft.client.model.geom;

public class MeshDefinition {
}
