// Stand-in for the host: a kind of entity with its factory and size.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class EntityType<T extends Entity> {
	public static final EntityType<Arrow> f_20548_ = new EntityType<>("arrow", Arrow::new, 0.5f, 0.5f);
	public static final EntityType<Zombie> ZOMBIE = new EntityType<>("zombie", Zombie::new, 0.6f, 1.95f);
	public static final EntityType<net.minecraft.world.entity.player.Player> PLAYER = new EntityType<>("player", null, 0.6f, 1.8f);
	private final String id;
	private final EntityFactory<T> factory;
	private final float width, height;

	private EntityType(String id, EntityFactory<T> factory, float width, float height) {
		this.id = id;
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	public float width() {
		return width;
	}

	public float height() {
		return height;
	}

	public T create(Level level) {
		return factory.create(this, level);
	}

	/** Spawns a new entity standing on the centre of the block and adds it to the level. */
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = create(level);
		entity.setPos(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
		level.m_7967_(entity);
		return entity;
	}

	@Override
	public String toString() {
		return id;
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6f, height = 1.8f;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory);
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/** The stand-in has no fire. */
		public Builder<T> m_20719_() {
			return this;
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		/** The client makes its copy from the spawn packet; the stand-in keeps one copy of each entity. */
		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory) {
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(id, factory, width, height);
		}
	}
}
