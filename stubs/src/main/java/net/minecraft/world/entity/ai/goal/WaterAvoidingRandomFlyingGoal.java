// Stand-in for Minecraft's WaterAvoidingRandomFlyingGoal: strolls to random spots that may be up in the air.
package net.minecraft.world.entity.ai.goal;

import javax.annotation.Nullable;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class WaterAvoidingRandomFlyingGoal extends WaterAvoidingRandomStrollGoal {
    public WaterAvoidingRandomFlyingGoal(PathfinderMob mob, double speedModifier) { super(mob, speedModifier); }

    @Override
    @Nullable
    protected Vec3 getPosition() { return bestRandomPos(7); }
}
