// Stand-in for Minecraft's FlyingPathNavigation: straight paths through the air, reached in three dimensions.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FlyingPathNavigation extends PathNavigation {
    public FlyingPathNavigation(Mob mob, Level level) { super(mob, level); }

    public void setCanOpenDoors(boolean canOpenDoors) { }
    @Override
    protected boolean reached(Vec3 next) { return mob.position().distanceToSqr(next) < 0.25; }
}
