// Stand-in for the host: events about a living entity.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.eventbus.api.Cancelable;

public class LivingEvent extends EntityEvent {
	public LivingEvent(LivingEntity entity) {
		super(entity);
	}

	@Override
	public LivingEntity getEntity() {
		return (LivingEntity) super.getEntity();
	}

	/** Posted at the start of each living tick; canceling skips the tick. */
	@Cancelable
	public static class LivingTickEvent extends LivingEvent {
		public LivingTickEvent(LivingEntity entity) {
			super(entity);
		}
	}

	public static class LivingVisibilityEvent extends LivingEvent {
		private double visibilityModifier;

		public LivingVisibilityEvent(LivingEntity entity, double visibilityModifier) {
			super(entity);
			this.visibilityModifier = visibilityModifier;
		}

		public void modifyVisibility(double modifier) {
			visibilityModifier *= modifier;
		}
	}
}
