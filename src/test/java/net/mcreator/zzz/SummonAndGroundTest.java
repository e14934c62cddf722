/*
 * Runs the mod end to end through Host: each test builds a fresh Host, summons and mounts a Miyabi
 * with ride, then taps or holds keys through host.mc and advances host.tick. The tests check the
 * mount's animation, its persistent data, the rider's vars on both host.player and host.mc.player,
 * the sounds the overworld records and the entities it holds. settle is called between actions so
 * that each key press starts only after Animation_Protection_Tick has run out. Many assertions
 * count exact ticks, so a change to any skill's timing changes the numbers expected here.
 */
package net.mcreator.zzz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.mcreator.zzz.entity.MiyabiEntity;
import net.mcreator.zzz.entity.MiyabiFinalSlashEntity;
import net.mcreator.zzz.entity.MiyabiSkill2SlashEntity;
import net.mcreator.zzz.init.ZzzModEnchantments;
import net.mcreator.zzz.init.ZzzModItems;
import net.mcreator.zzz.init.ZzzModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

/** The token summons a ridden Miyabi, and on the ground she answers the rider's keys. */
class SummonAndGroundTest {
	@Test
	void tokenSummonsAndMountsUntilItLeavesTheHand() {
		Host host = new Host();
		MiyabiEntity miyabi = ride(host, 0);
		// Both the server player and host.mc.player are checked, so a change that updates only one
		// side fails here.
		for (Player player : List.of(host.player, host.mc.player)) {
			assertTrue(Host.vars(player).HandRenderCancel);
			assertEquals("Miyabi", Host.vars(player).Summon_Character);
		}
		float health = host.player.m_21223_();
		// Damage built from DamageTypes.f_268464_ is refused while riding: hurt returns false and
		// the health read before it is unchanged.
		assertFalse(host.player.hurt(new DamageSource(host.server.overworld().registryAccess().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 5));
		assertEquals(health, host.player.m_21223_());

		// Selecting another slot does not dismount on the next tick: the rider is still on after
		// it and is off only after the tap below.
		host.player.m_150109_().selected = 1;
		host.tick(1);
		assertSame(miyabi, host.player.getVehicle());
		// X pressed as she is left: its combo step runs after the rider is already off.
		host.tap(GLFW.GLFW_KEY_X);
		assertNull(host.player.getVehicle());
		assertFalse(Host.vars(host.player).HandRenderCancel);
		assertFalse(Host.vars(host.mc.player).HandRenderCancel);
		// The mount is not yet removed right after the rider leaves; m_213877_ turns true one tick
		// later.
		assertFalse(miyabi.m_213877_());
		host.tick(1);
		assertTrue(miyabi.m_213877_());
	}

	@Test
	void agentLogOutDismountsTheRiderAndSparesItFromTheConsole() throws Exception {
		Host host = new Host();
		MiyabiEntity miyabi = ride(host, 0);
		var commands = host.server.getCommands();
		// The console has no entity: the fake player it gets rides nothing, so the rider stays.
		assertEquals(0, commands.performPrefixedCommand(host.server.createCommandSourceStack(), "/AgentLogOut"));
		assertSame(miyabi, host.player.getVehicle());
		// Both calls return 0, so only the vehicle tells them apart: from the player's own source
		// the rider is dismounted and HandRenderCancel is cleared on both player copies.
		assertEquals(0, commands.performPrefixedCommand(host.player.createCommandSourceStack(), "/AgentLogOut"));
		assertNull(host.player.getVehicle());
		assertFalse(Host.vars(host.player).HandRenderCancel);
		assertFalse(Host.vars(host.mc.player).HandRenderCancel);
	}

	@Test
	void xComboHitsANeighbourAndFillsSkillEnergy() {
		Host host = new Host();
		MiyabiEntity miyabi = ride(host, 0);
		Zombie zombie = zombie(host);
		List<String> sounds = host.server.overworld().sounds;
		for (int hit = 1; hit <= 5; hit++) {
			// hit 1 gives "attack_a" and hit 5 gives "attack_e", one letter for each combo step.
			String attack = "attack_" + (char) ('a' + hit - 1);
			// Without settle the tap could land while Animation_Protection_Tick is still above 0.
			settle(host, miyabi);
			host.tap(GLFW.GLFW_KEY_X);
			host.tick(1);
			assertEquals(attack, miyabi.getAnimation());
			// Only the most recent sound is compared, so other sounds recorded earlier in the step
			// do not matter.
			assertEquals("zzz:miyabi_" + attack, sounds.get(sounds.size() - 1));
			// Each step takes 4 health from the zombie's 20 (16, 12, 8, 4, 0) and adds 5
			// Skill_1_point, which shows up as Skill_1_Energy on both player copies.
			assertEquals(20 - 4 * hit, zombie.m_21223_());
			assertEquals(5 * hit, miyabi.getPersistentData().getDouble("Skill_1_point"));
			assertEquals(5 * hit, Host.vars(host.player).Skill_1_Energy);
			assertEquals(5 * hit, Host.vars(host.mc.player).Skill_1_Energy);
		}
	}

	@Test
	void movementKeysPickTheirAnimations() {
		Host host = new Host();
		MiyabiEntity miyabi = ride(host, 0);
		// V with S held dodges back, against the look direction.
		host.mc.pressKey(GLFW.GLFW_KEY_S, true);
		host.tap(GLFW.GLFW_KEY_V);
		host.mc.pressKey(GLFW.GLFW_KEY_S, false);
		assertEquals("dodge_back", miyabi.getAnimation());
		// look is taken once here and reused for the walkback check, which holds only while the
		// mount keeps facing the same way.
		Vec3 look = miyabi.getLookAngle(), motion = miyabi.getDeltaMovement();
		// A negative dot product of horizontal look and motion means she moves away from where she
		// faces.
		assertTrue(look.x() * motion.x() + look.z() * motion.z() < 0, motion.toString());

		settle(host, miyabi);
		host.tap(GLFW.GLFW_KEY_T);
		assertEquals("block", miyabi.getAnimation());
		assertTrue(miyabi.hasEffect(ZzzModMobEffects.AUTOBLOCK.get()));

		settle(host, miyabi);
		// SPACE held for two ticks: the jump queued on the first is taken on the second.
		host.mc.pressKey(GLFW.GLFW_KEY_SPACE, true);
		host.tick(2);
		host.mc.pressKey(GLFW.GLFW_KEY_SPACE, false);
		assertEquals("jump", miyabi.getAnimation());

		settle(host, miyabi);
		double x = miyabi.getX(), z = miyabi.getZ();
		host.mc.pressKey(GLFW.GLFW_KEY_S, true);
		// After two ticks with S held, the mount plays walkback and has moved against look.
		host.tick(2);
		assertEquals("walkback", miyabi.getAnimation());
		assertTrue(look.x() * (miyabi.getX() - x) + look.z() * (miyabi.getZ() - z) < 0);
		host.mc.pressKey(GLFW.GLFW_KEY_S, false);
		host.mc.pressKey(GLFW.GLFW_KEY_LEFT_SHIFT, true);
		// With S released and left shift held, one tick is enough to switch to sprint.
		host.tick(1);
		assertEquals("sprint", miyabi.getAnimation());
		host.mc.pressKey(GLFW.GLFW_KEY_LEFT_SHIFT, false);
	}

	@Test
	void skillsNeedTheirPointsAndSpendThem() {
		Host host = new Host();
		// A level 6 token gives the rider shadow 6.
		MiyabiEntity miyabi = ride(host, 6);
		List<String> sounds = host.server.overworld().sounds;
		// With no Skill_1_point, Z plays skill_0 and the no-energy sound instead of the skill.
		host.tap(GLFW.GLFW_KEY_Z);
		host.tick(1);
		assertEquals("skill_0", miyabi.getAnimation());
		assertTrue(sounds.contains("zzz:miyabi_skill1_no_energy"));

		settle(host, miyabi);
		// 20 points are enough here, and the cast spends them down to 0.
		miyabi.getPersistentData().putDouble("Skill_1_point", 20);
		host.tap(GLFW.GLFW_KEY_Z);
		host.tick(1);
		assertEquals("skill", miyabi.getAnimation());
		assertEquals(0, miyabi.getPersistentData().getDouble("Skill_1_point"));

		// Skill 1 gave 2 skill 2 points: tier A, three slashes, and no SPECIAL even at shadow 6.
		settle(host, miyabi);
		assertEquals(2, miyabi.getPersistentData().getDouble("Skill_2_point"));
		// No tick is needed for C: the tap alone sets skill2_a, 10 protection ticks and spends
		// both points.
		host.tap(GLFW.GLFW_KEY_C);
		assertEquals("skill2_a", miyabi.getAnimation());
		assertEquals(10, miyabi.getPersistentData().getDouble("Animation_Protection_Tick"));
		assertEquals(0, miyabi.getPersistentData().getDouble("Skill_2_point"));
		// The slashes appear on the fourth tick after the cast, three at once.
		host.tick(3);
		assertEquals(0, slashes(host, MiyabiSkill2SlashEntity.class));
		host.tick(1);
		assertEquals(3, slashes(host, MiyabiSkill2SlashEntity.class));

		settle(host, miyabi);
		// With 4 points the cast still opens with skill2_a and spends all 4; 16 ticks later it has
		// moved on to skill2_b.
		miyabi.getPersistentData().putDouble("Skill_2_point", 4);
		host.tap(GLFW.GLFW_KEY_C);
		assertEquals("skill2_a", miyabi.getAnimation());
		assertEquals(0, miyabi.getPersistentData().getDouble("Skill_2_point"));
		host.tick(16);
		assertEquals("skill2_b", miyabi.getAnimation());
	}

	@Test
	void finalNeeds600EnergyThenStrikesInWaves() {
		Host host = new Host();
		MiyabiEntity miyabi = ride(host, 0);
		Zombie zombie = zombie(host);
		host.tap(GLFW.GLFW_KEY_R);
		host.tick(1);
		// Without energy the player gets exactly this one message, the animation stays empty and
		// no UNABLE_TO_MOVE is applied.
		assertEquals(List.of("\u55A7\u54CD\u503C\u4E0D\u8DB3\uFF01"), host.player.messages);
		assertEquals("empty", miyabi.getAnimation());
		assertFalse(miyabi.hasEffect(ZzzModMobEffects.UNABLE_TO_MOVE.get()));

		// With 600 Final_Energy the tap alone starts final, sets Performance_Tick to 37 and takes
		// the energy below 600.
		miyabi.getPersistentData().putDouble("Final_Energy", 600);
		host.tap(GLFW.GLFW_KEY_R);
		assertEquals("final", miyabi.getAnimation());
		assertEquals(37, Host.vars(host.player).Performance_Tick);
		assertTrue(miyabi.getPersistentData().getDouble("Final_Energy") < 600);
		// Counted from the tap: the zombie is untouched after 32 ticks, there is no slash after
		// 39, one after 40, and the zombie is gone by 42.
		host.tick(32);
		assertEquals(20, zombie.m_21223_());
		host.tick(7);
		assertEquals(0, slashes(host, MiyabiFinalSlashEntity.class));
		host.tick(1);
		assertEquals(1, slashes(host, MiyabiFinalSlashEntity.class));
		host.tick(2);
		assertTrue(zombie.m_213877_());
		// The second wave lands 66 to 77 ticks after the cast.
		zombie = zombie(host);
		// Counted from the tap: 42 ticks before this zombie, 65 after these 23, 77 after the next
		// 12.
		host.tick(23);
		assertEquals(20, zombie.m_21223_());
		host.tick(12);
		assertTrue(zombie.m_213877_());
	}

	/** Summons a Miyabi with a token of the given cinema level and rides her for a tick. */
	private static MiyabiEntity ride(Host host, int level) {
		// A level of 0 or less adds no enchantment to the token.
		ItemStack token = new ItemStack(ZzzModItems.MIYABI_TOCKEN.get());
		if (level > 0)
			token.enchant(ZzzModEnchantments.MINDSCAPE_CINEMA_LEVEL.get(), level);
		host.hold(token);
		host.use();
		// use must mount the rider at once; assertInstanceOf fails the test on any other vehicle
		// and returns it cast.
		MiyabiEntity miyabi = assertInstanceOf(MiyabiEntity.class, host.player.getVehicle());
		// This tick comes before any test input, so the tests count their ticks from after it.
		host.tick(1);
		return miyabi;
	}

	private static Zombie zombie(Host host) {
		Zombie zombie = EntityType.ZOMBIE.create(host.server.overworld());
		// The combo and final tests count on hits reaching this spot, 1.5 blocks along x from the
		// origin.
		zombie.setPos(1.5, 0, 0);
		host.server.overworld().addFreshEntity(zombie);
		return zombie;
	}

	/** Ticks until the Miyabi's Animation_Protection_Tick has run out. */
	private static void settle(Host host, MiyabiEntity miyabi) {
		// Stops after 100 ticks, so a protection tick that never runs out fails the next assertion
		// instead of hanging the test.
		for (int i = 0; i < 100 && miyabi.getPersistentData().getDouble("Animation_Protection_Tick") > 0; i++)
			host.tick(1);
	}

	private static long slashes(Host host, Class<?> type) {
		// isInstance also matches subclasses, so they are counted too.
		return host.server.overworld().getAllEntities().stream().filter(type::isInstance).count();
	}
}
