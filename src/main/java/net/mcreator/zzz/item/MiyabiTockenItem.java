package net.mcreator.zzz.item;

import net.mcreator.zzz.entity.MiyabiEntity;
import net.mcreator.zzz.init.ZzzModEntities;
import net.mcreator.zzz.network.ZzzModVariables;
import net.mcreator.zzz.procedures.MiyabiTocken_TickProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class MiyabiTockenItem extends Item {
	public MiyabiTockenItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	/**
	 * On the server, summons a Miyabi where the player stands and mounts the player on her. The
	 * rider's HandRenderCancel and Summon_Character mark the ride for the render handlers and the
	 * skills, which spare a "Miyabi" rider.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		if (!world.m_5776_()) {
			MiyabiEntity miyabi = new MiyabiEntity(ZzzModEntities.MIYABI.get(), world);
			miyabi.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			miyabi.m_146922_(entity.m_146908_());
			world.m_7967_(miyabi);
			entity.m_20329_(miyabi);
			entity.getCapability(ZzzModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HandRenderCancel = true;
				capability.Summon_Character = "Miyabi";
				capability.syncPlayerVariables(entity);
			});
		}
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		MiyabiTocken_TickProcedure.execute(entity, itemstack);
	}
}
