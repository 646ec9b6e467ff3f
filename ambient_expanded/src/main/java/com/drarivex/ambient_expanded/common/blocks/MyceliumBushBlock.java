/*
 * A plant block whose only added behavior is client ambience: it sometimes emits spore particles
 * in the upper half of its cell.
 */
package com.drarivex.ambient_expanded.common.blocks;

import com.drarivex.ambient_expanded.registry.ParticleRegistry;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.VegetationBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MyceliumBushBlock extends VegetationBlock {
    public static final MapCodec<MyceliumBushBlock> CODEC = simpleCodec(MyceliumBushBlock::new);

    public MyceliumBushBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public MapCodec<MyceliumBushBlock> codec() {
        return CODEC;
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // About 1 in 10 animation ticks spawns one spore at a random x and z in the block. Its
        // height is between 0.5 and 1.0 above the base, with no starting velocity.
        if (random.nextInt(10) == 0) {
            level.addParticle(ParticleRegistry.SPORE.get(), pos.getX() + random.nextDouble(), pos.getY() + 0.5 + random.nextDouble() * 0.5, pos.getZ() + random.nextDouble(), 0.0, 0.0, 0.0);
        }
    }
}
