// Stand-in for Minecraft's LevelReader: reads of a level (blocks, biomes, heights, light).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends BlockAndTintGetter {
    int getHeight(Heightmap.Types type, int x, int z);

    default BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
        return new BlockPos(pos.getX(), getHeight(type, pos.getX(), pos.getZ()), pos.getZ());
    }

    /**
     * Linear here, unlike Minecraft's light curve.
     */
    default float getPathfindingCostFromLightLevels(BlockPos pos) { return getMaxLocalRawBrightness(pos) / 15.0F - 0.5F; }
}
