// Stand-in for Minecraft's BiomeColors: the grass / foliage / dry foliage colour of the biome at a position.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;

public class BiomeColors {
    public static int getAverageGrassColor(BlockAndTintGetter level, BlockPos pos) { return level.getBiome(pos).value().getGrassColor(pos.getX(), pos.getZ()); }
    public static int getAverageFoliageColor(BlockAndTintGetter level, BlockPos pos) { return level.getBiome(pos).value().getFoliageColor(); }
    public static int getAverageDryFoliageColor(BlockAndTintGetter level, BlockPos pos) { return level.getBiome(pos).value().getDryFoliageColor(); }
}
