// Stand-in for Minecraft's MoveToBlockGoal: finds the nearest block for which isValidTarget holds, walks to it and
// reports isReachedTarget once next to it; it goes on while the target stays valid.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.LevelReader;

public abstract class MoveToBlockGoal extends Goal {
    protected final PathfinderMob mob;
    public final double speedModifier;
    protected int nextStartTick, tryTicks;
    protected BlockPos blockPos = BlockPos.ZERO;
    private boolean reachedTarget;
    private final int searchRange;

    public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int searchRange) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.searchRange = searchRange;
        setFlags(EnumSet.of(Flag.MOVE, Flag.JUMP));
    }

    protected abstract boolean isValidTarget(LevelReader level, BlockPos pos);
    @Override
    public boolean canContinueToUse() { return tryTicks >= -1200 && tryTicks <= 1200 && isValidTarget(mob.level(), blockPos); }
    @Override
    public void start() { moveMobToBlock(); tryTicks = 0; }
    protected void moveMobToBlock() { mob.getNavigation().moveTo(blockPos.getX() + 0.5, blockPos.getY() + 1, blockPos.getZ() + 0.5, speedModifier); }
    @Override
    public boolean requiresUpdateEveryTick() { return true; }
    protected boolean isReachedTarget() { return reachedTarget; }

    @Override
    public boolean canUse() {
        if (nextStartTick > 0) return --nextStartTick < 0;
        nextStartTick = reducedTickDelay(200 + mob.getRandom().nextInt(200));
        return findNearestBlock();
    }

    @Override
    public void tick() {
        reachedTarget = mob.distanceToSqr(blockPos.getX() + 0.5, blockPos.getY() + 1, blockPos.getZ() + 0.5) <= 1.0;
        if (reachedTarget) tryTicks--;
        else if (++tryTicks % 40 == 0) moveMobToBlock();
    }

    // Nearest first: rings of growing radius on the layer below the mob, then its own layer, then two below.
    protected boolean findNearestBlock() {
        // These three layers are fixed here; in Minecraft the vertical range is a constructor
        // setting.
        for (int dy : new int[] {-1, 0, -2}) {
            for (int r = 0; r <= searchRange; r++) {
                for (int dx = -r; dx <= r; dx++) {
                    for (int dz = -r; dz <= r; dz += Math.abs(dx) == r ? 1 : 2 * r) {
                        BlockPos p = mob.blockPosition().offset(dx, dy, dz);
                        if (mob.isWithinHome(p) && isValidTarget(mob.level(), p)) {
                            blockPos = p;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
