// Stand-in for Minecraft's HurtByTargetGoal: targets whoever last hurt the mob (once per hurt).
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    private int timestamp;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) { super(mob); }

    @Override
    public boolean canUse() { return (targetMob = mob.getLastHurtByMob()) != null && targetMob.isAlive() && mob.getLastHurtByMobTimestamp() != timestamp; }
    @Override
    public void start() { timestamp = mob.getLastHurtByMobTimestamp(); super.start(); }
}
