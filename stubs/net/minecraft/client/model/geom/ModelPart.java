// Stand-in for the host: a baked model part.
package net.minecraft.client.model.geom;

public class ModelPart {
}
