// Stand-in for Minecraft's Path: a straight path with a single node, the target.
package net.minecraft.world.level.pathfinder;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Path {
    private final Vec3 target;
    private boolean done;

    public Path(Vec3 target) { this.target = target; }

    public boolean isDone() { return done; }
    /**
     * One call finishes this path, while Minecraft steps to its next node.
     */
    public void advance() { done = true; }
    public Vec3 getNextEntityPos(Entity entity) { return target; }
}
