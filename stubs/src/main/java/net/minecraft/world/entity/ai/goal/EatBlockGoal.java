// Stand-in for Minecraft's EatBlockGoal: now and then eats the grass block below (event 10, grass -> dirt, ate()).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Blocks;

public class EatBlockGoal extends Goal {
    private final Mob mob;
    private int eatAnimationTick;

    public EatBlockGoal(Mob mob) { this.mob = mob; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP)); }

    /**
     * Only a grass block below counts here, unlike Minecraft, which also eats short grass at the
     * mob's own block.
     */
    @Override
    public boolean canUse() { return mob.getRandom().nextInt(mob.isBaby() ? 50 : 1000) == 0 && mob.level().getBlockState(mob.blockPosition().below()).is(Blocks.GRASS_BLOCK); }
    @Override
    public boolean canContinueToUse() { return eatAnimationTick > 0; }
    @Override
    public void stop() { eatAnimationTick = 0; }

    @Override
    public void start() {
        eatAnimationTick = adjustedTickDelay(40);
        mob.level().broadcastEntityEvent(mob, (byte) 10);
        mob.getNavigation().stop();
    }

    @Override
    public void tick() {
        BlockPos below = mob.blockPosition().below();
        if (--eatAnimationTick == adjustedTickDelay(4) && mob.level().getBlockState(below).is(Blocks.GRASS_BLOCK)) {
            mob.level().setBlockAndUpdate(below, Blocks.DIRT.defaultBlockState());
            mob.ate();
        }
    }
}
