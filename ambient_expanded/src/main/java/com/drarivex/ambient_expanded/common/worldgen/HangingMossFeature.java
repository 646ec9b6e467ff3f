/*
 * A world-gen feature that hangs a column of blocks down from a ceiling. The config's layers are
 * stacked top to bottom starting at the origin, and each layer's height is sampled at random.
 */
package com.drarivex.ambient_expanded.common.worldgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.BlockColumnConfiguration;

public class HangingMossFeature extends Feature<BlockColumnConfiguration> {
    public HangingMossFeature(Codec<BlockColumnConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<BlockColumnConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        BlockPos ceiling = context.origin().above();
        // The block above the origin must have a sturdy bottom face, or nothing is placed.
        if (!level.getBlockState(ceiling).isFaceSturdy(level, ceiling, Direction.DOWN)) {
            return false;
        }
        BlockPos.MutableBlockPos pos = context.origin().mutable();
        boolean placed = false;
        for (BlockColumnConfiguration.Layer layer : context.config().layers()) {
            int height = layer.height().sample(random);
            for (int i = 0; i < height; i++) {
                // Growth stops at the first non-air block, even partway through a layer. With
                // layers of heights 2 and 1 and a floor three blocks below the origin, all three
                // blocks fit. With the floor two below, only the first layer's two blocks go in,
                // and the result is still true.
                if (!level.getBlockState(pos).isAir()) {
                    return placed;
                }
                // Flag 2 sends the change to clients without neighbour updates.
                level.setBlock(pos, layer.state().getState(random, pos), 2);
                placed = true;
                pos.move(Direction.DOWN);
            }
        }
        return placed;
    }
}
