// Stand-in for Minecraft's AvoidEntityGoal: flees from the nearest entity of a class (matching the predicate) within range.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob mob;
    private final double walkSpeedModifier, sprintSpeedModifier;
    @Nullable
    protected T toAvoid;
    protected final float maxDist;
    @Nullable
    protected Path path;
    protected final PathNavigation pathNav;
    protected final Class<T> avoidClass;
    private final Predicate<LivingEntity> predicate;

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
        this(mob, avoidClass, maxDist, walkSpeedModifier, sprintSpeedModifier, e -> true);
    }

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier, Predicate<LivingEntity> predicate) {
        this.mob = mob;
        this.avoidClass = avoidClass;
        this.maxDist = maxDist;
        this.walkSpeedModifier = walkSpeedModifier;
        this.sprintSpeedModifier = sprintSpeedModifier;
        this.predicate = predicate;
        this.pathNav = mob.getNavigation();
        setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        toAvoid = mob.level().getEntitiesOfClass(avoidClass, mob.getBoundingBox().inflate(maxDist, 3.0, maxDist), e -> e != mob && e.isAlive() && predicate.test(e))
                .stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
        if (toAvoid == null) return false;
        // The flight point is a fixed eight blocks straight away; Minecraft picks a random spot up
        // to 16 blocks off and rejects any that is nearer the threat.
        Vec3 away = mob.position().subtract(toAvoid.position()).multiply(1, 0, 1).normalize();
        Vec3 to = mob.position().add(away == Vec3.ZERO ? new Vec3(8, 0, 0) : away.scale(8.0));
        path = pathNav.createPath(to.x, to.y, to.z, 0);
        return path != null;
    }

    @Override
    public boolean canContinueToUse() { return !pathNav.isDone(); }
    @Override
    public void start() { pathNav.moveTo(path, walkSpeedModifier); }
    @Override
    public void stop() { toAvoid = null; }
    @Override
    public void tick() { pathNav.setSpeedModifier(mob.distanceToSqr(toAvoid) < 49.0 ? sprintSpeedModifier : walkSpeedModifier); }
}
