/*
 * A flower-bed style block of mushroom segments that adds spore particles on top of vanilla flower
 * bed behavior.
 */
package com.drarivex.ambient_expanded.common.blocks;

import com.drarivex.ambient_expanded.registry.ParticleRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FlowerBedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class SegmentedMushroomsBlock extends FlowerBedBlock {
    public SegmentedMushroomsBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // One in 10 animation ticks places one spore at a random x and z in the cell, at a fixed
        // low height of 0.2.
        if (random.nextInt(10) == 0) {
            level.addParticle(ParticleRegistry.SPORE.get(), pos.getX() + random.nextDouble(), pos.getY() + 0.2, pos.getZ() + random.nextDouble(), 0.0, 0.0, 0.0);
        }
    }
}
