// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal (RandomStrollGoal folded in): now and then walks to
// getPosition(), by default the best of ten random spots by the mob's getWalkTargetValue.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class WaterAvoidingRandomStrollGoal extends Goal {
    protected final PathfinderMob mob;
    protected final double speedModifier;
    @Nullable
    private Vec3 wanted;

    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) { this.mob = mob; this.speedModifier = speedModifier; setFlags(EnumSet.of(Flag.MOVE)); }

    @Override
    public boolean canUse() { return mob.getRandom().nextInt(reducedTickDelay(120)) == 0 && (wanted = getPosition()) != null; }
    @Override
    public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
    @Override
    public void start() { mob.getNavigation().moveTo(wanted.x, wanted.y, wanted.z, speedModifier); }
    @Override
    public void stop() { mob.getNavigation().stop(); }
    @Nullable
    protected Vec3 getPosition() { return bestRandomPos(0); }

    /**
     * Water is not avoided and every candidate is taken unchecked here, unlike Minecraft's goal,
     * which rejects unsuitable spots and can find none.
     */
    protected Vec3 bestRandomPos(int vertical) {
        BlockPos best = mob.blockPosition();
        float bestValue = Float.NEGATIVE_INFINITY;
        for (int i = 0; i < 10; i++) {
            BlockPos p = mob.blockPosition().offset(mob.getRandom().nextInt(21) - 10, mob.getRandom().nextInt(2 * vertical + 1) - vertical, mob.getRandom().nextInt(21) - 10);
            if (mob.getWalkTargetValue(p) > bestValue) {
                best = p;
                bestValue = mob.getWalkTargetValue(p);
            }
        }
        return Vec3.atBottomCenterOf(best);
    }
}
