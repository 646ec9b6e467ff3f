/*
 * A two-block-tall flower that releases pollen particles from its upper half only.
 */
package com.drarivex.ambient_expanded.common.blocks;

import com.drarivex.ambient_expanded.registry.ParticleRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.TallFlowerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

public class TallDandelionBlock extends TallFlowerBlock {
    public TallDandelionBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Checking HALF keeps the lower block from also spawning particles. One in 10 ticks
        // succeeds, and 1 in 3 of those gives floating pollen, while the rest give regular pollen.
        if (state.getValue(HALF) == DoubleBlockHalf.UPPER && random.nextInt(10) == 0) {
            level.addParticle(random.nextInt(3) == 0 ? ParticleRegistry.FLOATING_POLLEN.get() : ParticleRegistry.POLLEN.get(),
                    pos.getX() + random.nextDouble(), pos.getY() + 0.5 + random.nextDouble() * 0.5, pos.getZ() + random.nextDouble(), 0.0, 0.0, 0.0);
        }
    }
}
