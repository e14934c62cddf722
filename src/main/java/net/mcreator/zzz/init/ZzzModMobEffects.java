/*
 * Registers five mob effects under "zzz" through a DeferredRegister. Each constructor reference is
 * a supplier, so no effect object is built until Forge fires registration for MOB_EFFECTS, and
 * get() on a field only works after that. The string in each register call becomes the path of the
 * effect id, for example zzz:flying.
 */
package net.mcreator.zzz.init;

import net.mcreator.zzz.potion.AUTOBLOCKMobEffect;
import net.mcreator.zzz.potion.ActionProtectionMobEffect;
import net.mcreator.zzz.potion.BulletResistanceMobEffect;
import net.mcreator.zzz.potion.FlyingMobEffect;
import net.mcreator.zzz.potion.UnableToMoveMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZzzModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "zzz");
	public static final RegistryObject<MobEffect> UNABLE_TO_MOVE = REGISTRY.register("unable_to_move", UnableToMoveMobEffect::new);
	public static final RegistryObject<MobEffect> FLYING = REGISTRY.register("flying", FlyingMobEffect::new);
	public static final RegistryObject<MobEffect> BULLET_RESISTANCE = REGISTRY.register("bullet_resistance", BulletResistanceMobEffect::new);
	public static final RegistryObject<MobEffect> ACTION_PROTECTION = REGISTRY.register("action_protection", ActionProtectionMobEffect::new);
	public static final RegistryObject<MobEffect> AUTOBLOCK = REGISTRY.register("autoblock", AUTOBLOCKMobEffect::new);
}
