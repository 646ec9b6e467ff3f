// Stand-in for Minecraft's AirAndWaterRandomPos: a random air or water spot roughly in a given direction.
package net.minecraft.world.entity.ai.util;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class AirAndWaterRandomPos {
    @Nullable
    public static Vec3 getPos(PathfinderMob mob, int maxHorizontal, int maxVertical, int yOffset, double x, double z, double maxAngle) {
        for (int i = 0; i < 10; i++) {
            double angle = Math.atan2(z, x) + (mob.getRandom().nextDouble() - 0.5) * maxAngle, dist = 1 + mob.getRandom().nextDouble() * (maxHorizontal - 1);
            BlockPos p = BlockPos.containing(mob.getX() + Math.cos(angle) * dist, mob.getY() + yOffset + mob.getRandom().nextInt(2 * maxVertical + 1) - maxVertical, mob.getZ() + Math.sin(angle) * dist);
            if (mob.isWithinHome(p) && !mob.level().getBlockState(p).isSolid()) return Vec3.atBottomCenterOf(p);
        }
        return null;
    }
}
