// Stand-in for the host: a model layer's definition, baked into an empty part.
package net.minecraft.client.model.geom;

public record LayerDefinition() {
	public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
		return new LayerDefinition();
	}

	public ModelPart bakeRoot() {
		return new ModelPart();
	}
}
