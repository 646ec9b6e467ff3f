/*
 * Places one plant from the config's block provider at the origin, but only in snow. The origin
 * must hold a snow layer or be air resting on a snow block, and the chosen state must be able to
 * survive there.
 */
package com.drarivex.ambient_expanded.common.worldgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public class SnowyFlowerFeature extends Feature<SimpleBlockConfiguration> {
    public SnowyFlowerFeature(Codec<SimpleBlockConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<SimpleBlockConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos pos = context.origin();
        BlockState here = level.getBlockState(pos);
        boolean onSnow = here.is(Blocks.SNOW) || (here.isAir() && level.getBlockState(pos.below()).is(Blocks.SNOW_BLOCK));
        // The state is sampled before the checks, so the survival test is made on the exact state
        // that will be placed.
        BlockState plant = context.config().toPlace().getState(context.random(), pos);
        if (!onSnow || !plant.canSurvive(level, pos)) {
            return false;
        }
        // A snow layer at the origin is replaced by the plant; flag 2 updates clients without
        // neighbour updates.
        level.setBlock(pos, plant, 2);
        return true;
    }
}
