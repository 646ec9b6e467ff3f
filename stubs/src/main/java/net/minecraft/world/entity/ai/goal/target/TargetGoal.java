// Stand-in for Minecraft's TargetGoal: keeps the mob's target while it lives and stays in follow range; clears it on stop.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    @Nullable
    protected LivingEntity targetMob;

    public TargetGoal(Mob mob) { this.mob = mob; setFlags(EnumSet.of(Flag.TARGET)); }

    protected double getFollowDistance() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }
    @Override
    public void start() { mob.setTarget(targetMob); }
    @Override
    public void stop() { mob.setTarget(null); targetMob = null; }

    @Override
    public boolean canContinueToUse() {
        LivingEntity t = mob.getTarget();
        return t != null && t == targetMob && t.isAlive() && mob.distanceToSqr(t) <= getFollowDistance() * getFollowDistance();
    }
}
