// Stand-in for the host: an entity in a level with position, rotation, motion, riding, saved data and
// capabilities attached when it is created.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private float yRot, xRot;
	private boolean noGravity, removed, capsValid = true;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	private CompoundTag persistentData = new CompoundTag();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;
	public float fallDistance;
	public boolean f_19812_;
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		m_8097_();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.getCapabilities();
	}

	protected void m_8097_() {
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public Level m_9236_() {
		return level;
	}

	public Level m_20193_() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.containing(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_6034_(double x, double y, double z) {
		setPos(x, y, z);
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 motion) {
		deltaMovement = motion;
	}

	public void m_20256_(Vec3 motion) {
		setDeltaMovement(motion);
	}

	public void m_20334_(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	public float getYRot() {
		return yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	/** The unit vector the entity faces, from its pitch and yaw. */
	public Vec3 getLookAngle() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3 m_20154_() {
		return getLookAngle();
	}

	public Direction m_6350_() {
		return Direction.fromYRot(yRot);
	}

	public float m_20206_() {
		return type.height();
	}

	public AABB getBoundingBox() {
		double half = type.width() / 2;
		return new AABB(x - half, y, z - half, x + half, y + type.height(), z + half);
	}

	public double m_20208_(double scale) {
		return x + (2 * level.random.nextDouble() - 1) * type.width() * scale;
	}

	public double m_20187_() {
		return y + type.height() * level.random.nextDouble();
	}

	public double m_20262_(double scale) {
		return z + (2 * level.random.nextDouble() - 1) * type.width() * scale;
	}

	public double distanceToSqr(Vec3 point) {
		return m_20182_().distanceToSqr(point);
	}

	public double m_20238_(Vec3 point) {
		return distanceToSqr(point);
	}

	/** On the ground while the block just below the feet is solid. */
	public boolean onGround() {
		// Computed from the block just below the feet, whereas the game keeps an on-ground flag
		// set by collision during the last move.
		return level.m_8055_(BlockPos.containing(x, y - 0.01, z)).isSolid();
	}

	public boolean m_20069_() {
		return level.isWaterAt(m_20183_());
	}

	public boolean m_20072_() {
		return m_20069_();
	}

	public void setNoGravity(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void m_20225_(boolean noGravity) {
		setNoGravity(noGravity);
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public boolean m_213877_() {
		return removed;
	}

	public void discard() {
		ejectPassengers();
		stopRiding();
		removed = true;
		capsValid = false;
	}

	public void revive() {
		removed = false;
		capsValid = true;
	}

	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return hurt(source, amount);
	}

	public boolean m_20329_(Entity vehicle) {
		if (vehicle == this || vehicle.m_213877_())
			return false;
		stopRiding();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		vehicle.positionRider(this);
		return true;
	}

	public void stopRiding() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	public void ejectPassengers() {
		List.copyOf(passengers).forEach(Entity::stopRiding);
	}

	public boolean isPassenger() {
		return vehicle != null;
	}

	public boolean m_20159_() {
		return isPassenger();
	}

	public Entity getVehicle() {
		return vehicle;
	}

	public Entity m_20202_() {
		return vehicle;
	}

	public boolean m_20160_() {
		return !passengers.isEmpty();
	}

	public Entity m_146895_() {
		return passengers.isEmpty() ? null : passengers.get(0);
	}

	protected void positionRider(Entity passenger) {
		passenger.setPos(x, y + type.height() * 0.75, z);
	}

	/**
	 * Every entity that is not riding travels here with no steering input each tick; in the game
	 * only living entities travel, from their AI step, and other kinds move by their own tick
	 * code.
	 */
	public void m_8119_() {
		m_6075_();
		if (!isPassenger())
			m_7023_(Vec3.f_82478_);
		passengers.forEach(this::positionRider);
	}

	public void m_6075_() {
	}

	protected double getGravity() {
		return 0.08;
	}

	protected float getSpeed() {
		return 0.1f;
	}

	/**
	 * Moves by the delta movement plus the steering input turned by the yaw, lands on solid blocks,
	 * then applies gravity (unless no-gravity) and drag.
	 */
	public void m_7023_(Vec3 input) {
		Vec3 motion = deltaMovement;
		if (input.length() > 1.0E-7) {
			Vec3 push = input.normalize().scale(getSpeed());
			double sin = Math.sin(Math.toRadians(yRot)), cos = Math.cos(Math.toRadians(yRot));
			motion = motion.add(push.x * cos - push.z * sin, push.y, push.z * cos + push.x * sin);
		}
		// Unlike the game, which sweeps the whole bounding box against block shapes on each axis,
		// this checks only the single block at the new feet position, and only while not rising,
		// so walls and ceilings do not stop the entity.
		double nx = x + motion.x, ny = y + motion.y, nz = z + motion.z;
		boolean landed = motion.y <= 0 && level.m_8055_(BlockPos.containing(nx, ny, nz)).isSolid();
		if (landed) {
			ny = Math.floor(ny) + 1;
			motion = new Vec3(motion.x, 0, motion.z);
			fallDistance = 0;
		} else if (motion.y < 0) {
			fallDistance -= (float) motion.y;
		}
		setPos(nx, ny, nz);
		double drag = landed ? 0.546 : 0.91;
		deltaMovement = new Vec3(motion.x * drag, (motion.y - (noGravity ? 0 : getGravity())) * 0.98, motion.z * drag);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (!capsValid)
			return LazyOptional.empty();
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/** Saves the entity as the game does: position, rotation, persistent data and capabilities. */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		// The game stores position, motion and rotation as the list tags Pos, Motion and Rotation;
		// this stub writes separate X, Y, Z, YRot and XRot doubles and leaves motion out, and load
		// reads only this layout.
		tag.putDouble("X", x);
		tag.putDouble("Y", y);
		tag.putDouble("Z", z);
		tag.putDouble("YRot", yRot);
		tag.putDouble("XRot", xRot);
		tag.put("ForgeData", persistentData);
		CompoundTag caps = new CompoundTag();
		forEachSerializable((id, cap) -> caps.put(id.toString(), cap.serializeNBT()));
		tag.put("ForgeCaps", caps);
		return tag;
	}

	public void load(CompoundTag tag) {
		setPos(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"));
		yRot = (float) tag.getDouble("YRot");
		xRot = (float) tag.getDouble("XRot");
		persistentData = tag.getCompound("ForgeData");
		CompoundTag caps = tag.getCompound("ForgeCaps");
		forEachSerializable((id, cap) -> {
			if (caps.contains(id.toString()))
				cap.deserializeNBT(caps.getCompound(id.toString()));
		});
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void forEachSerializable(BiConsumer<ResourceLocation, ICapabilitySerializable> action) {
		capabilities.forEach((id, provider) -> {
			if (provider instanceof ICapabilitySerializable serializable)
				action.accept(id, serializable);
		});
	}
}
