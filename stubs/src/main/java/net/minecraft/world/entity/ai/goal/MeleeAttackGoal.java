// Stand-in for Minecraft's MeleeAttackGoal: walks to the target; each tick checkAndPerformAttack attacks when
// canPerformAttack (cooldown over and in reach), then resets the cooldown.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private int ticksUntilNextAttack, ticksUntilNextPathRecalculation;

    /**
     * followingTargetEvenIfNotSeen is ignored; Minecraft uses it to keep chasing a target out of
     * sight.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) { this.mob = mob; this.speedModifier = speedModifier; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }

    @Override
    public boolean canUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }
    @Override
    public void start() { ticksUntilNextAttack = 0; ticksUntilNextPathRecalculation = 0; }
    @Override
    public void stop() { mob.getNavigation().stop(); }
    @Override
    public boolean requiresUpdateEveryTick() { return true; }
    protected boolean canPerformAttack(LivingEntity target) { return isTimeToAttack() && mob.isWithinMeleeAttackRange(target); }
    protected void resetAttackCooldown() { ticksUntilNextAttack = adjustedTickDelay(20); }
    protected boolean isTimeToAttack() { return ticksUntilNextAttack <= 0; }
    protected int getTicksUntilNextAttack() { return ticksUntilNextAttack; }

    @Override
    public void tick() {
        LivingEntity target = mob.getTarget();
        if (target == null) return;
        mob.getLookControl().setLookAt(target.getX(), target.getY(), target.getZ());
        if (--ticksUntilNextPathRecalculation <= 0) {
            ticksUntilNextPathRecalculation = 4 + mob.getRandom().nextInt(7);
            mob.getNavigation().moveTo(target, speedModifier);
        }
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        checkAndPerformAttack(target);
    }

    protected void checkAndPerformAttack(LivingEntity target) {
        if (canPerformAttack(target)) {
            resetAttackCooldown();
            mob.doHurtTarget(getServerLevel(mob.level()), target);
        }
    }
}
