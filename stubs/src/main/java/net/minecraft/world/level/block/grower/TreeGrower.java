// Stand-in for Minecraft's TreeGrower: grows a sapling into a tree (here a plain log trunk topped by leaves).
package net.minecraft.world.level.block.grower;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class TreeGrower {
    public static final TreeGrower AZALEA = new TreeGrower("azalea");
    private final String name;

    public TreeGrower(String name) { this.name = name; }

    /**
     * Unlike the game's feature-based trees, this fails unless four air blocks sit above.
     */
    public boolean growTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        for (int i = 1; i <= 4; i++) {
            if (!level.getBlockState(pos.above(i)).isAir()) return false;
        }
        for (int i = 0; i < 4; i++) level.setBlock(pos.above(i), Blocks.OAK_LOG.defaultBlockState(), 19);
        level.setBlock(pos.above(4), Blocks.AZALEA_LEAVES.defaultBlockState(), 19);
        return true;
    }

    @Override
    public String toString() { return name; }
}
