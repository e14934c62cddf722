// Stand-in for the host: an entity with health, attributes and effects. Its tick posts LivingTickEvent and
// it comes to rest before it travels; hurt posts LivingAttackEvent then LivingHurtEvent, and a cancel stops
// the damage.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private float health;
	private LivingEntity lastHurtByMob;
	public float f_20900_, f_20902_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		health = m_21233_();
	}

	public float m_21223_() {
		return health;
	}

	public float m_21233_() {
		return (float) attributes.getValue(Attributes.f_22276_);
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	@Override
	protected float getSpeed() {
		return (float) attributes.getValue(Attributes.f_22279_);
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0;
	}

	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public void m_6703_(LivingEntity attacker) {
		lastHurtByMob = attacker;
	}

	/**
	 * Always empty unless a subclass overrides it, as Player does; the game returns whatever is
	 * held in the main hand.
	 */
	public ItemStack getMainHandItem() {
		return ItemStack.EMPTY;
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide() || !m_6084_())
			return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return false;
		// The game first lowers the amount by armor, resistance and absorption and ignores repeat
		// hits during invulnerability ticks; here the event's amount comes off health unchanged.
		m_21153_(health - event.getAmount());
		if (source.m_7639_() instanceof LivingEntity attacker)
			lastHurtByMob = attacker;
		if (health <= 0)
			die();
		return true;
	}

	/**
	 * The game plays a death animation and removes the entity some ticks later; here it is
	 * discarded at once.
	 */
	protected void die() {
		discard();
	}

	public boolean addEffect(MobEffectInstance instance) {
		MobEffectInstance old = activeEffects.get(instance.getEffect());
		if (old == null) {
			activeEffects.put(instance.getEffect(), instance);
			instance.getEffect().m_6385_(this, attributes, instance.getAmplifier());
		} else if (old.update(instance)) {
			old.getEffect().m_6386_(this, attributes, old.getAmplifier());
			old.getEffect().m_6385_(this, attributes, old.getAmplifier());
		}
		return true;
	}

	public boolean m_7292_(MobEffectInstance instance) {
		return addEffect(instance);
	}

	public boolean hasEffect(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public boolean m_21023_(MobEffect effect) {
		return hasEffect(effect);
	}

	public boolean removeEffect(MobEffect effect) {
		MobEffectInstance removed = activeEffects.remove(effect);
		if (removed != null)
			effect.m_6386_(this, attributes, removed.getAmplifier());
		return removed != null;
	}

	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.m_8119_();
	}

	/** As the game does each tick, velocity components smaller than 0.003 in size become 0 first. */
	@Override
	public void m_7023_(Vec3 input) {
		Vec3 motion = getDeltaMovement();
		setDeltaMovement(new Vec3(rest(motion.x), rest(motion.y), rest(motion.z)));
		super.m_7023_(input);
	}

	private static double rest(double component) {
		return Math.abs(component) < 0.003 ? 0 : component;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		for (MobEffectInstance instance : List.copyOf(activeEffects.values())) {
			if (activeEffects.get(instance.getEffect()) == instance && !instance.tick(this)) {
				activeEffects.remove(instance.getEffect());
				instance.getEffect().m_6386_(this, attributes, instance.getAmplifier());
			}
		}
	}
}
