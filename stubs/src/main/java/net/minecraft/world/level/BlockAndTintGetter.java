// Stand-in for Minecraft's BlockAndTintGetter: block reads plus the biome that tints them.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public interface BlockAndTintGetter extends BlockGetter {
    Holder<Biome> getBiome(BlockPos pos);

    int getMaxLocalRawBrightness(BlockPos pos);

    int getRawBrightness(BlockPos pos, int amount);
}
