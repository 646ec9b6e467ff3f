// Stand-in for Minecraft's PathNavigation: a path is a straight line to the target; each tick hands the target to the
// move control until the mob is there.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    @Nullable
    protected Path path;
    protected double speedModifier;
    private float requiredPathLength = 16.0F;

    public PathNavigation(Mob mob, Level level) { this.mob = mob; this.level = level; }

    public void setRequiredPathLength(float length) { requiredPathLength = length; }
    /**
     * Ignored here; in Minecraft it lets the mob's paths cross water.
     */
    public void setCanFloat(boolean canFloat) { }
    public void setSpeedModifier(double speed) { speedModifier = speed; }
    public boolean moveTo(double x, double y, double z, double speed) { return moveTo(createPath(x, y, z, 1), speed); }
    public boolean moveTo(Entity e, double speed) { return moveTo(createPath(e.getX(), e.getY(), e.getZ(), 1), speed); }
    public boolean moveTo(@Nullable Path path, double speed) { this.path = path; speedModifier = speed; return path != null; }
    @Nullable
    public Path getPath() { return path; }
    public boolean isDone() { return path == null || path.isDone(); }
    public void stop() { path = null; }
    public boolean isStableDestination(BlockPos pos) { return level.getBlockState(pos.below()).isSolid(); }

    @Nullable
    public Path createPath(double x, double y, double z, int accuracy) {
        Vec3 to = new Vec3(x, y, z);
        // No route search here: the path is a straight line, null only when too far; Minecraft
        // runs a pathfinder around obstacles.
        return to.distanceTo(mob.position()) > 2 * Math.max(requiredPathLength, 16.0F) ? null : new Path(to);
    }

    protected boolean reached(Vec3 next) {
        Vec3 d = next.subtract(mob.position());
        return d.horizontalDistanceSqr() < 0.25 && Math.abs(d.y) < 1.5;
    }

    public void tick() {
        if (isDone()) return;
        Vec3 next = path.getNextEntityPos(mob);
        if (reached(next)) path.advance();
        else mob.getMoveControl().setWantedPosition(next.x, next.y, next.z, speedModifier);
    }
}
