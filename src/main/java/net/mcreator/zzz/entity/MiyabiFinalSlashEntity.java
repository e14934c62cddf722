/*
 * A GeckoLib mob that stands for the final slash. It keeps a synced texture name that starts as
 * "final" and plays one clip, "animation", from a single controller. Both constructors end in the
 * typed one, so m_20225_(true) applies whether the entity is made on the server or from a spawn
 * packet.
 */
package net.mcreator.zzz.entity;

import net.mcreator.zzz.init.ZzzModEntities;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The slash left where Miyabi's final attack lands.
 */
public class MiyabiFinalSlashEntity extends Mob implements GeoEntity {
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(MiyabiFinalSlashEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public MiyabiFinalSlashEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZzzModEntities.MIYABI_FINAL_SLASH.get(), world);
	}

	public MiyabiFinalSlashEntity(EntityType<MiyabiFinalSlashEntity> type, Level world) {
		super(type, world);
		this.m_20225_(true);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Default set when the synced data is defined, before any read. getTexture returns it
		// until something sets another name.
		this.f_19804_.m_135372_(TEXTURE, "final");
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 1024);
		return builder;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// With 0 transition ticks the clip cuts in at once. The predicate asks for the same clip
		// every frame, which keeps it going rather than restarting it, and thenPlay does not loop
		// it.
		data.add(new AnimationController<>(this, "procedure", 0, event -> event.setAndContinue(RawAnimation.begin().thenPlay("animation"))));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
