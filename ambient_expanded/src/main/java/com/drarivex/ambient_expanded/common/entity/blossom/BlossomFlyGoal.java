/*
 * Wandering goal that picks destinations through air-and-water random positions rather than ground
 * strolling, steering roughly toward where the mob is facing.
 */
package com.drarivex.ambient_expanded.common.entity.blossom;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.util.AirAndWaterRandomPos;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class BlossomFlyGoal extends WaterAvoidingRandomStrollGoal {

    public BlossomFlyGoal(PathfinderMob pathfinderMob, double speedModifier) {
        super(pathfinderMob, speedModifier);
    }

    @Override
    protected @Nullable Vec3 getPosition() {
        Vec3 viewVector = this.mob.getViewVector(0f);
        // Searches up to 8 blocks horizontally and 4 vertically with a -2 vertical offset, within
        // a half-pi angle of the view direction. A null result means no position was found this
        // time.
        return AirAndWaterRandomPos.getPos(this.mob, 8, 4, -2, viewVector.x, viewVector.z, Mth.HALF_PI);
    }
}
