// Stand-in for Minecraft's TreeDecorator: decorates a grown tree (its logs and leaves) with more blocks.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;

public abstract class TreeDecorator {
    protected abstract TreeDecoratorType<?> type();

    public abstract void place(Context context);

    public static final class Context {
        private final WorldGenLevel level;
        private final RandomSource random;
        private final List<BlockPos> logs;

        public Context(WorldGenLevel level, RandomSource random, List<BlockPos> logs) {
            this.level = level;
            this.random = random;
            this.logs = logs;
        }

        public RandomSource random() { return random; }
        public List<BlockPos> logs() { return logs; }
        public boolean isAir(BlockPos pos) { return level.getBlockState(pos).isAir(); }
        /**
         * Writes straight to the level with flags 19, whereas Minecraft routes this through the
         * tree feature's setter, which also records the position.
         */
        public void setBlock(BlockPos pos, BlockState state) { level.setBlock(pos, state, 19); }
    }
}
