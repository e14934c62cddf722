// Stand-in for the host: an arrow; its damage is its base damage times its speed, and piercing lets
// it pass through that many entities.
package net.minecraft.world.entity.projectile;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
	private double baseDamage = 2;
	private byte pierceLevel;
	private final Set<Entity> pierced = new HashSet<>();

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	public void m_36781_(double damage) {
		baseDamage = damage;
	}

	public void m_36735_(int knockback) {
	}

	public void m_36767_(byte pierceLevel) {
		this.pierceLevel = pierceLevel;
	}

	/** The stack a player picks up from a landed arrow. */
	protected abstract ItemStack m_7941_();

	@Override
	protected double getGravity() {
		return 0.05;
	}

	@Override
	protected boolean canHit(Entity entity) {
		return super.canHit(entity) && !pierced.contains(entity);
	}

	@Override
	protected void onHitEntity(Entity entity) {
		float damage = (float) Math.ceil(getDeltaMovement().length() * baseDamage);
		entity.hurt(new DamageSource(level().registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.ARROW), this), damage);
		pierced.add(entity);
		if (pierced.size() > pierceLevel)
			discard();
	}
}
