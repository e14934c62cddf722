// Stand-in for the host: the damage type keys the mod names.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> PLAYER_ATTACK = ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("player_attack"));
	public static final ResourceKey<DamageType> f_268464_ = PLAYER_ATTACK;
	public static final ResourceKey<DamageType> f_268724_ = ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("magic"));
	public static final ResourceKey<DamageType> ARROW = ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("arrow"));
}
