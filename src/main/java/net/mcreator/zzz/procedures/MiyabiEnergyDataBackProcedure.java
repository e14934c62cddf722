/*
 * Copies energy values from the given entity's persistent data into the player variables of each
 * player near (x, y, z) for which m_20159_ holds and whose m_20202_ is that entity. Skill_1_point
 * goes to Skill_1_Energy, Final_Energy to Final_Energy, and Skill_2_point, first capped at 6, goes
 * to Skill_2_Energy. Each field is written and synced only when it differs, so one player can see
 * up to three syncPlayerVariables calls per run.
 */
package net.mcreator.zzz.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.zzz.network.ZzzModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MiyabiEnergyDataBackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z,Entity entity) {
		if (entity== null)
			return;
		{
			Vec3 _center = new Vec3(x, y, z);
			// Inflating by 2 gives a 4-block cube centred on (x, y, z); the distance sort only
			// sets the order in which matching players are handled.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
                if (entityiterator instanceof Player &&  entityiterator.m_20159_()) {
                    if (entityiterator.m_20202_() == entity) {
                        // The exact double comparison skips the write and the sync when the player
                        // already holds the same value.
                        if ((entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Skill_1_Energy != (entity.getPersistentData().m_128459_("Skill_1_point"))) {
                        if (true) {
			double setval = (entity.getPersistentData().m_128459_("Skill_1_point"));
			entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Skill_1_Energy = setval;
						capability.syncPlayerVariables(entityiterator);
					});
		}
	}
	if ((entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Final_Energy != (entity.getPersistentData().m_128459_("Final_Energy"))) {
                        if (true) {
			double setval = (entity.getPersistentData().m_128459_("Final_Energy"));
			entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Final_Energy = setval;
						capability.syncPlayerVariables(entityiterator);
					});
		}
	}
	// The cap is written back to the entity's own data, so a stored 9 becomes 6 and Skill_2_Energy
	// then receives 6. It runs only inside the loop, so without a matching player the value stays
	// uncapped.
	if ((entity.getPersistentData().m_128459_("Skill_2_point"))>6) {
if (true) {
	entity.getPersistentData().m_128347_("Skill_2_point", 6);
}
	}
	if ((entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZzzModVariables.PlayerVariables())).Skill_2_Energy != (entity.getPersistentData().m_128459_("Skill_2_point"))) {
                        if (true) {
			double setval = (entity.getPersistentData().m_128459_("Skill_2_point"));
			entityiterator.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Skill_2_Energy = setval;
						capability.syncPlayerVariables(entityiterator);
					});
		}
	}

		}
	}
		}
	}
	}
}
