// Stand-in for Minecraft's DamageSources: the damage sources the mod and the stand-in use.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
    public DamageSource generic() { return new DamageSource("generic", null); }
    public DamageSource drown() { return new DamageSource("drown", null); }
    public DamageSource cactus() { return new DamageSource("cactus", null); }
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource("mob", mob); }
}
