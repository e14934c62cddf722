/*
 * Miyabi is a rideable GeckoLib mob whose animation and texture names live in synced entity data,
 * so values set on the server reach each client. After the base m_6075_ work she is handed to
 * Miyabi_TickProcedure, and while ridden her movement input comes from the rider. Two controllers
 * read the synced name. One loops walk or idle while the name is "empty". The other plays the
 * named clip once and restarts it when the name changes.
 */
package net.mcreator.zzz.entity;

import net.mcreator.zzz.init.ZzzModEntities;
import net.mcreator.zzz.procedures.Miyabi_TickProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Miyabi, summoned by her token and ridden by its holder. The procedures choose her animation
 * through setAnimation; "empty" and a new value restart it.
 */
public class MiyabiEntity extends Mob implements GeoEntity {
	/**
	 * Both keys use the string serializer. Their defaults are set in m_8097_ before anything reads
	 * them.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(MiyabiEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(MiyabiEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Last name procedurePredicate saw, kept separately on each side and compared each frame to
	 * spot a new animation.
	 */
	private String prevAnim = "empty";

	public MiyabiEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZzzModEntities.MIYABI.get(), world);
	}

	public MiyabiEntity(EntityType<MiyabiEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "empty");
		this.f_19804_.m_135372_(TEXTURE, "miyabi");
	}

	/**
	 * Example: "attack", then "empty", then "attack" replays the clip. Setting "attack" twice in a
	 * row does not.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	public String getAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		Miyabi_TickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	/**
	 * While ridden she faces where the rider looks and walks by the rider's input.
	 */
	@Override
	public void m_7023_(Vec3 dir) {
		// Example: a rider value of 40 from m_146909_ gives her 20. The rider's f_20900_ and
		// f_20902_ become the x and z of the move, with y fixed at 0, and dir is not used.
		if (this.m_20160_() && this.m_146895_() instanceof LivingEntity passenger) {
			this.m_146922_(passenger.m_146908_());
			this.m_146926_(passenger.m_146909_() * 0.5F);
			super.m_7023_(new Vec3(passenger.f_20900_, 0, passenger.f_20902_));
			return;
		}
		super.m_7023_(dir);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 100);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		return builder;
	}

	private PlayState movementPredicate(AnimationState<MiyabiEntity> event) {
		// Any procedure animation stops this controller, so walk or idle never plays over it.
		if (!this.getAnimation().equals("empty"))
			return PlayState.STOP;
		// Two components are squared and summed without taking a root. Example: 0.01 and 0 give
		// 0.0001, which is not above 1.0E-4, so she stays idle. 0.02 and 0 give 0.0004, so she
		// walks.
		double speedSqr = this.m_20184_().f_82479_ * this.m_20184_().f_82479_ + this.m_20184_().f_82481_ * this.m_20184_().f_82481_;
		return event.setAndContinue(RawAnimation.begin().thenLoop(speedSqr > 1.0E-4 ? "walk" : "idle"));
	}

	private PlayState procedurePredicate(AnimationState<MiyabiEntity> event) {
		String animation = this.getAnimation();
		// The reset happens before setAndContinue, so a newly set name starts from its first
		// frame.
		if (!animation.equals(prevAnim))
			event.getController().forceAnimationReset();
		prevAnim = animation;
		if (animation.equals("empty"))
			return PlayState.STOP;
		return event.setAndContinue(RawAnimation.begin().thenPlay(animation));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers blend over 4 ticks and read the same synced name, so at most one of
		// them plays at a time.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
