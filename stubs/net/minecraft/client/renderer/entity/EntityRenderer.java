// Stand-in for the host: draws one kind of entity with its texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ResourceCheck;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public abstract ResourceLocation m_5478_(T entity);

	public void render(T entity) {
		ResourceCheck.require(m_5478_(entity));
	}
}
