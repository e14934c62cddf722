// Stand-in for the host: a projectile. After it moves, the first entity it meets gets a
// ProjectileImpactEvent and, unless that is canceled, the hit.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

public abstract class Projectile extends Entity {
	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	/** Sets the motion along (x, y, z) at the given speed, spread by the inaccuracy. */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 direction = new Vec3(x, y, z).normalize();
		double spread = 0.0075 * inaccuracy;
		Vec3 motion = direction.add(level().random.nextGaussian() * spread, level().random.nextGaussian() * spread, level().random.nextGaussian() * spread).scale(velocity);
		setDeltaMovement(motion);
		m_146922_((float) Math.toDegrees(Math.atan2(-motion.x, motion.z)));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_213877_() || level().isClientSide())
			return;
		for (Entity hit : level().getEntitiesOfClass(Entity.class, getBoundingBox(), e -> e != this && !(e instanceof Projectile) && canHit(e))) {
			if (!MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(this, new EntityHitResult(hit)))) {
				onHitEntity(hit);
				return;
			}
		}
	}

	protected boolean canHit(Entity entity) {
		return entity.m_6084_();
	}

	protected abstract void onHitEntity(Entity entity);
}
