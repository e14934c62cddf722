/*
 * Exercises Miyabi and the effects around her in the server world. It covers air and water
 * movement driven by key taps, her per-tick counters, frost stacks and shadow perks on hits, and
 * damage blocking with arrow reflection. It also covers target clearing, token shadow, the arrow
 * launcher, the pin and autoblock effects and the skill 2 slash. Most tests mount the player
 * through ride, which uses a token built by token. Others build entities with miyabi and zombie
 * and feed zero-damage hits through hit. Time moves only through host.tick and host.tap, and each
 * tap costs one tick, so the tick counts here include the taps.
 */
package net.mcreator.zzz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.mcreator.zzz.entity.MiyabiEntity;
import net.mcreator.zzz.entity.MiyabiSkill2SlashEntity;
import net.mcreator.zzz.init.ZzzModEnchantments;
import net.mcreator.zzz.init.ZzzModEntities;
import net.mcreator.zzz.init.ZzzModItems;
import net.mcreator.zzz.init.ZzzModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/** Miyabi in the air and water, her tick, frost, blocking, targets, shadow, arrows, effects, slashes. */
class MiyabiWorldTest {
	@Test
	void airAttacksJumpAndFallback() {
		Host host = new Host();
		// Starting 30 blocks up puts her in the air stage on the first tick.
		host.player.setPos(0, 30, 0);
		MiyabiEntity m = ride(host, 0);
		host.tick(1);
		assertEquals("AIR", Host.vars(host.player).Entity_Stage);
		assertEquals("jumpdown", m.getAnimation());
		host.tap(GLFW.GLFW_KEY_SPACE);
		assertEquals("jump", m.getAnimation());
		double y = m.getY();
		host.tick(1);
		// One tick after the jump she is exactly 0.8 higher.
		assertEquals(y + 0.8, m.getY(), 1e-9);
		host.tick(4);
		assertEquals("jumpup", m.getAnimation());
		// The first air attack sets Attack_Stage to 1.
		host.tap(GLFW.GLFW_KEY_X);
		assertEquals("attack_a_air", m.getAnimation());
		assertEquals(1, Host.vars(host.player).Attack_Stage);
		// Protection is still running: the press is ignored.
		host.tap(GLFW.GLFW_KEY_X);
		assertEquals(1, Host.vars(host.player).Attack_Stage);
		// Four more ticks let the protection run out, so the next X reaches the second air attack
		// and the client's Attack_Stage is back at 0.
		host.tick(4);
		host.tap(GLFW.GLFW_KEY_X);
		assertEquals("attack_b_air", m.getAnimation());
		assertEquals(0, Host.vars(host.mc.player).Attack_Stage);
		host.tick(2);
		// Two ticks after the second air attack she is driven straight down at 5 per tick.
		assertEquals(-5, m.getDeltaMovement().y, 1e-9);
	}

	@Test
	void waterAttackLiftAndSwim() {
		Host host = new Host();
		ServerLevel level = host.server.overworld();
		// Water two blocks deep runs along z from 0 to 5 at x 0, so she starts submerged.
		for (int z = 0; z < 6; z++) {
			level.setBlockAndUpdate(new BlockPos(0, 0, z), Blocks.WATER.m_49966_());
			level.setBlockAndUpdate(new BlockPos(0, 1, z), Blocks.WATER.m_49966_());
		}
		MiyabiEntity m = ride(host, 0);
		host.tick(1);
		assertEquals("WATER", Host.vars(host.player).Entity_Stage);
		assertEquals("water", m.getAnimation());
		host.tap(GLFW.GLFW_KEY_X);
		assertEquals("water_attack", m.getAnimation());
		host.tick(10);
		assertEquals("water", m.getAnimation());
		// W held: she swims along her look; released, she comes to rest.
		double x = m.getX(), z = m.getZ();
		host.mc.pressKey(GLFW.GLFW_KEY_W, true);
		host.tick(2);
		host.mc.pressKey(GLFW.GLFW_KEY_W, false);
		assertEquals("swim", m.getAnimation());
		Vec3 look = m.getLookAngle();
		// A zero cross product with the look vector means she moved along it, and a positive dot
		// product means she moved forward.
		assertEquals(0, (m.getX() - x) * look.z - (m.getZ() - z) * look.x, 1e-9);
		assertTrue((m.getX() - x) * look.x + (m.getZ() - z) * look.z > 0);
		host.tick(10);
		assertEquals("water", m.getAnimation());
		host.tap(GLFW.GLFW_KEY_SPACE);
		// Space in water sets an upward speed of 0.5, and the next tick adds exactly that to her
		// y.
		assertEquals(0.5, m.getDeltaMovement().y, 1e-9);
		double y = m.getY();
		host.tick(1);
		assertEquals(y + 0.5, m.getY(), 1e-9);
	}

	@Test
	void tickCountsDownResistsWhileFastAndRegainsEnergy() {
		Host host = new Host();
		MiyabiEntity m = ride(host, 0);
		CompoundTag data = m.getPersistentData();
		data.putDouble("Animation_Protection_Tick", 3);
		host.tick(1);
		// The counter drops by 1 per tick: 3 becomes 2 after one tick, and five more ticks leave
		// it at 0, not −3.
		assertEquals(2, data.getDouble("Animation_Protection_Tick"));
		host.tick(5);
		assertEquals(0, data.getDouble("Animation_Protection_Tick"));
		// Holding shift for three ticks gives speed and bullet resistance; twenty ticks after
		// release the resistance is gone.
		host.mc.pressKey(GLFW.GLFW_KEY_LEFT_SHIFT, true);
		host.tick(3);
		assertTrue(m.hasEffect(MobEffects.MOVEMENT_SPEED));
		assertTrue(m.hasEffect(ZzzModMobEffects.BULLET_RESISTANCE.get()));
		host.mc.pressKey(GLFW.GLFW_KEY_LEFT_SHIFT, false);
		host.tick(20);
		assertFalse(m.hasEffect(ZzzModMobEffects.BULLET_RESISTANCE.get()));
		// One gain of 5 reaches the cap; no roll goes past it.
		data.putDouble("Final_Energy", 595);
		host.tick(400);
		assertEquals(600, data.getDouble("Final_Energy"));
		assertEquals(600, Host.vars(host.player).Final_Energy);
		assertEquals(600, Host.vars(host.mc.player).Final_Energy);
	}

	@Test
	void frostStacksBurstsAndShadowPerks() {
		Host host = new Host();
		ServerLevel level = host.server.overworld();
		Zombie z = zombie(level, 3, 0, 0);
		MiyabiEntity m = ZzzModEntities.MIYABI.get().create(level);
		CompoundTag frost = z.getPersistentData();
		// A stack is a 1 in 10 roll per hit; 600 hits reach the cap of 10 on every run.
		for (int i = 0; i < 600; i++)
			hit(m, z);
		// Frost caps at 10, and the timer stands at 600 after the hits.
		assertEquals(10, frost.getDouble("Miyabi_Frost"));
		assertEquals(600, frost.getDouble("Miyabi_Frost_TICK"));
		host.tick(1);
		assertEquals(599, frost.getDouble("Miyabi_Frost_TICK"));
		assertEquals(20, z.m_21223_());
		frost.putDouble("Miyabi_Frost_TICK", 1);
		host.tick(1);
		// When the timer runs out, the burst costs 2 health, clears the frost and logs three level
		// events whose text starts with 2001@.
		assertEquals(18, z.m_21223_());
		assertEquals(0, frost.getDouble("Miyabi_Frost"));
		assertEquals(3, level.levelEvents.stream().filter(e -> e.startsWith("2001@")).count());
		host.tick(3);
		// Three further ticks cost nothing, so the burst fires once per run of the timer.
		assertEquals(18, z.m_21223_());

		// At each shadow level from 1 to 6, a fresh Miyabi hits a fully frosted zombie with a
		// running timer twice. The perks add up as shadow rises: f_19613_ on the target from 2,
		// two Skill_2_point from 3, f_19605_ on Miyabi from 4, and 2 health lost from 6.
		for (int shadow = 1; shadow <= 6; shadow++) {
			MiyabiEntity a = miyabi(level, shadow);
			Zombie t = EntityType.ZOMBIE.create(level);
			t.getPersistentData().putDouble("Miyabi_Frost", 10);
			t.getPersistentData().putDouble("Miyabi_Frost_TICK", 5);
			hit(a, t);
			hit(a, t);
			assertEquals(shadow >= 2, t.hasEffect(MobEffects.f_19613_), "weakness at shadow " + shadow);
			assertEquals(shadow >= 3 ? 2 : 0, a.getPersistentData().getDouble("Skill_2_point"), "points at shadow " + shadow);
			assertEquals(shadow >= 4, a.hasEffect(MobEffects.f_19605_), "regeneration at shadow " + shadow);
			assertEquals(shadow >= 6 ? 18 : 20, t.m_21223_(), "health at shadow " + shadow);
		}
		// Full frost without a running timer gives no weakness; half health still loses 1, less does not.
		Zombie t = EntityType.ZOMBIE.create(level);
		t.getPersistentData().putDouble("Miyabi_Frost", 10);
		t.m_21153_(10);
		MiyabiEntity a = miyabi(level, 6);
		hit(a, t);
		assertFalse(t.hasEffect(MobEffects.f_19613_));
		assertEquals(9, t.m_21223_());
		hit(a, t);
		assertEquals(9, t.m_21223_());
	}

	@Test
	void damageBlockAndBulletReflection() {
		Host host = new Host();
		ServerLevel level = host.server.overworld();
		Zombie z = zombie(level, 5, 0, 0);
		z.getPersistentData().putBoolean("entity_damage_block", true);
		// While entity_damage_block is set, hurt returns false.
		assertFalse(z.hurt(source(level, null), 5));
		z.setDeltaMovement(new Vec3(1, 0, 0));
		// Posting LivingHurtEvent directly returns true, meaning it was cancelled, and the
		// zombie's motion is zeroed.
		assertTrue(MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(z, source(level, null), 5)));
		assertEquals(0, z.getDeltaMovement().length());
		z.getPersistentData().putBoolean("entity_damage_block", false);
		assertTrue(z.hurt(source(level, null), 5));
		// Once the flag is cleared, the 5 damage lands: 20 − 5 = 15.
		assertEquals(15, z.m_21223_());

		z.addEffect(new MobEffectInstance(ZzzModMobEffects.BULLET_RESISTANCE.get(), 20, 1, false, false));
		Arrow arrow = arrow(level);
		host.tick(1);
		// It met the zombie moving (0.91, -0.049, 0) after the host's drag and gravity.
		assertEquals(-0.2 * 0.91, arrow.getDeltaMovement().x, 1e-9);
		assertEquals(0.4 * 0.05 * 0.98, arrow.getDeltaMovement().y, 1e-9);
		assertTrue(level.sounds.contains("minecraft:item.shield.block"));
		assertEquals(15, z.m_21223_());
		z.removeEffect(ZzzModMobEffects.BULLET_RESISTANCE.get());
		arrow(level);
		host.tick(1);
		// Without bullet resistance the second arrow does damage.
		assertTrue(z.m_21223_() < 15);
	}

	@Test
	void mobsDropHiddenRidersAsTargets() {
		Host host = new Host();
		Zombie z = zombie(host.server.overworld(), 5, 0, 0);
		z.m_6710_(host.player);
		host.tick(1);
		assertSame(host.player, z.m_5448_());
		ride(host, 0);
		// After the player mounts, one tick still clears both m_5448_ and getLastHurtByMob, even
		// though the player was just passed to m_6703_.
		z.m_6703_(host.player);
		host.tick(1);
		assertNull(z.m_5448_());
		assertNull(z.getLastHurtByMob());
	}

	@Test
	void tokenShadowReachesRiderAndMiyabi() {
		Host host = new Host();
		host.hold(token(3));
		host.tick(1);
		// Holding a level 3 token sets nothing until it is used.
		assertEquals(0, Host.vars(host.player).shadow);
		host.use();
		MiyabiEntity m = (MiyabiEntity) host.player.getVehicle();
		host.tick(1);
		assertEquals(3, Host.vars(host.player).shadow);
		assertEquals(3, Host.vars(host.mc.player).shadow);
		// The shadow reaches the server variables, the client copy and Miyabi's persistent shadow
		// value.
		assertEquals(3, m.getPersistentData().getDouble("shadow"));
		// A lower token never lowers it.
		host.hold(token(1));
		host.tick(1);
		assertEquals(3, Host.vars(host.player).shadow);
	}

	@Test
	void arrowLauncherShootsFortyArrows() {
		Host host = new Host();
		host.hold(new ItemStack(ZzzModItems.ARROW_LAUNCHER.get()));
		host.use();
		// Nothing is shot at once; the 40 arrows appear within the next 10 ticks.
		assertEquals(0, arrows(host));
		host.tick(10);
		assertEquals(40, arrows(host));
	}

	@Test
	void unableToMovePinsAndAutoblockEnds() {
		Host host = new Host();
		ServerLevel level = host.server.overworld();
		Zombie ground = zombie(level, 2, 0, 0), air = zombie(level, -2, 5, 0);
		MobEffect pin = ZzzModMobEffects.UNABLE_TO_MOVE.get();
		ground.addEffect(new MobEffectInstance(pin, 20, 1, false, false));
		air.addEffect(new MobEffectInstance(pin, 20, 1, false, false));
		ground.setPos(6, 0, 0);
		host.tick(5);
		// A pinned zombie moved to x 6 is back at x 2 five ticks later, and the airborne one stays
		// at y 5.
		assertEquals(2, ground.getX());
		assertEquals(5, air.getY());
		host.tick(20);
		// After the 20-tick effect has ended, start_in_air is cleared and the zombie falls.
		assertFalse(air.getPersistentData().getBoolean("start_in_air"));
		assertTrue(air.getY() < 5);

		ground.addEffect(new MobEffectInstance(ZzzModMobEffects.AUTOBLOCK.get(), 100, 1, false, false));
		host.tick(1);
		// Autoblock adds bullet resistance, and damage is blocked.
		assertTrue(ground.hasEffect(ZzzModMobEffects.BULLET_RESISTANCE.get()));
		assertFalse(ground.hurt(source(level, null), 5));
		ground.removeEffect(ZzzModMobEffects.AUTOBLOCK.get());
		// Removing autoblock leaves entity_damage_block set until the next tick, after which
		// damage lands.
		assertTrue(ground.getPersistentData().getBoolean("entity_damage_block"));
		host.tick(1);
		assertTrue(ground.hurt(source(level, null), 5));
	}

	@Test
	void skill2SlashHurtsAllButMiyabiAndHerRiderAndIsRemovedWhenSlow() {
		Host host = new Host();
		ServerLevel level = host.server.overworld();
		MiyabiEntity m = ride(host, 0);
		Zombie z = zombie(level, 0, 0, 4);
		host.tick(1);
		// A slash from (0, 1, 1) along z reaches the zombie at z 4 but spares Miyabi at 100 health
		// and the rider at 20.
		slash(level, 0, 1, 1);
		host.tick(1);
		assertTrue(z.m_21223_() < 20);
		assertEquals(100, m.m_21223_());
		assertEquals(20, host.player.m_21223_());

		MiyabiSkill2SlashEntity s = slash(level, 30, 0, 1), back = slash(level, -30, 0, -1);
		// Either way its speed falls 0.91, 0.83, 0.75: slow from its third tick, removed 20 ticks on.
		host.tick(21);
		assertTrue(s.m_6084_());
		assertTrue(back.m_6084_());
		host.tick(1);
		assertFalse(s.m_6084_());
		assertFalse(back.m_6084_());
	}

	/** Shoots a slash from (x, 1, z) along z (dz 1) or against it (dz -1) at speed 1, without gravity. */
	private static MiyabiSkill2SlashEntity slash(ServerLevel level, double x, double z, double dz) {
		MiyabiSkill2SlashEntity s = ZzzModEntities.MIYABI_SKILL_2_SLASH.get().create(level);
		s.setPos(x, 1, z);
		s.m_20225_(true);
		s.m_6686_(0, 0, dz, 1, 0);
		level.addFreshEntity(s);
		return s;
	}

	/**
	 * Puts the token in the selected hotbar slot and uses it; the cast expects the player to be
	 * riding a MiyabiEntity by then.
	 */
	private static MiyabiEntity ride(Host host, int level) {
		host.hold(token(level));
		host.use();
		return (MiyabiEntity) host.player.getVehicle();
	}

	private static ItemStack token(int level) {
		ItemStack token = new ItemStack(ZzzModItems.MIYABI_TOCKEN.get());
		// At level 0 or below the token stays unenchanted, so ride(host, 0) mounts with a plain
		// token.
		if (level > 0)
			token.enchant(ZzzModEnchantments.MINDSCAPE_CINEMA_LEVEL.get(), level);
		return token;
	}

	private static MiyabiEntity miyabi(ServerLevel level, int shadow) {
		MiyabiEntity m = ZzzModEntities.MIYABI.get().create(level);
		// The shadow is written straight into persistent data, and the entity is never added to
		// the level.
		m.getPersistentData().putDouble("shadow", shadow);
		return m;
	}

	private static Zombie zombie(ServerLevel level, double x, double y, double z) {
		Zombie zombie = EntityType.ZOMBIE.create(level);
		zombie.setPos(x, y, z);
		level.addFreshEntity(zombie);
		return zombie;
	}

	private static Arrow arrow(ServerLevel level) {
		Arrow arrow = new Arrow(EntityType.f_20548_, level);
		// The arrow starts 1.5 blocks short of the zombie at x 5 in damageBlockAndBulletReflection
		// and moves +1 in x per tick towards it.
		arrow.setPos(3.5, 1, 0);
		arrow.setDeltaMovement(new Vec3(1, 0, 0));
		level.addFreshEntity(arrow);
		return arrow;
	}

	private static long arrows(Host host) {
		// Counts every arrow among the overworld entities, whoever shot it.
		return host.server.overworld().getAllEntities().stream().filter(e -> e instanceof Arrow).count();
	}

	private static DamageSource source(ServerLevel level, Entity attacker) {
		// A player-attack damage source; a null attacker gives a source with no causing entity.
		return new DamageSource(level.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.PLAYER_ATTACK), attacker);
	}

	private static void hit(Entity attacker, LivingEntity target) {
		// Deals 0 damage, so any health lost in these tests comes from the handlers reacting to
		// the hit.
		target.hurt(source((ServerLevel) target.level(), attacker), 0);
	}
}
