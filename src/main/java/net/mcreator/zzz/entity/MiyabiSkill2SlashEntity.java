/*
 * Arrow-based projectile for skill 2. After the arrow's own m_8119_ work, it hands itself and its
 * position to MiyabiSkill2Slash_TickProcedure.
 */
package net.mcreator.zzz.entity;

import net.mcreator.zzz.init.ZzzModEntities;
import net.mcreator.zzz.procedures.MiyabiSkill2Slash_TickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

/**
 * A flying slash of skill 2; its tick procedure hurts what it passes and removes it once slow.
 */
public class MiyabiSkill2SlashEntity extends AbstractArrow {
	public MiyabiSkill2SlashEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn-packet constructor ignores the packet and uses the registered type, so that
		// type must be registered before any client gets the packet.
		super(ZzzModEntities.MIYABI_SKILL_2_SLASH.get(), world);
	}

	public MiyabiSkill2SlashEntity(EntityType<? extends MiyabiSkill2SlashEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.EMPTY;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		MiyabiSkill2Slash_TickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}
}
