// Stand-in for Minecraft's NearestAttackableTargetGoal: now and then targets the nearest entity of a class in follow range that its selector accepts.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    private final int randomInterval;
    private final TargetingConditions.Selector selector;

    /**
     * mustSee and mustReach are ignored here, unlike Minecraft's goal, which then requires line of
     * sight or a reachable path.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, TargetingConditions.Selector selector) {
        super(mob);
        this.targetType = targetType;
        this.randomInterval = reducedTickDelay(randomInterval);
        this.selector = selector;
    }

    @Override
    public boolean canUse() {
        if (mob.getRandom().nextInt(randomInterval) != 0) return false;
        targetMob = mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(getFollowDistance(), 4.0, getFollowDistance()),
                e -> e != mob && e.isAlive() && !(e instanceof Player p && (p.isCreative() || p.isSpectator())) && selector.test(e, (ServerLevel) mob.level())).stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
        return targetMob != null;
    }
}
