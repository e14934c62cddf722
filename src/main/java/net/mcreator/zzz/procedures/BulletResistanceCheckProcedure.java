/*
 * Deflects projectiles that strike a living entity carrying the bullet resistance effect. The
 * projectile's velocity is reversed and damped, a shield block sound plays at the hit point, and
 * the impact event is cancelled when the event allows it. Hits that are not entity hits return
 * immediately.
 */
package net.mcreator.zzz.procedures;

import net.mcreator.zzz.init.ZzzModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class BulletResistanceCheckProcedure {
	@SubscribeEvent
	public static void onProjectileImpact(ProjectileImpactEvent event) {
		if (event.getEntity() instanceof Projectile projectile) {
			HitResult hitResult = event.getRayTraceResult();
			if (hitResult.m_6662_() != HitResult.Type.ENTITY)
				return;
			// The cast holds because the type check above admitted only entity hits.
			Entity hitEntity = ((EntityHitResult) hitResult).m_82443_();
			if (hitEntity instanceof LivingEntity livingEntity && livingEntity.m_21023_(ZzzModMobEffects.BULLET_RESISTANCE.get())) {
				// 实现子弹反射效果
				double velocityX = projectile.m_20184_().f_82479_;
				double velocityY = projectile.m_20184_().f_82480_;
				double velocityZ = projectile.m_20184_().f_82481_;

				// 反射速度计算（反向并减速）
				double reflectFactor = 0.2; // 反射系数，控制反射后的速度保持程度

				// Horizontal parts keep 20% and the vertical part keeps 40%, so a velocity of (3,
				// -1, 0) becomes (-0.6, 0.4, 0).
				projectile.m_20334_(-velocityX * reflectFactor, -velocityY * 0.4, -velocityZ * reflectFactor);

				// 标记速度已改变，以便同步给客户端
				projectile.f_19812_ = true;

				Level world = projectile.m_9236_();
				double x = hitResult.m_82450_().f_82479_;
				double y = hitResult.m_82450_().f_82480_;
				double z = hitResult.m_82450_().f_82481_;
				// The server broadcasts the sound with no excluded player, while the client plays
				// it locally only.
				if (!world.m_5776_()) {
					world.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.NEUTRAL,
							2, 1);
				} else {
					world.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.NEUTRAL, 2, 1, false);
				}
				// The event is cancelled only when it reports itself cancelable, since Forge's
				// setCanceled throws on events that are not.
				if (event.isCancelable()) {
					event.setCanceled(true);
				}
			}
		}
	}
}
