/*
 * A plant block whose only addition is client ambience: on some animation ticks it spawns a
 * butterfly or dragonfly particle inside or just above its cell.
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

public class ButterflyBushBlock extends VegetationBlock {
    public static final MapCodec<ButterflyBushBlock> CODEC = simpleCodec(ButterflyBushBlock::new);

    public ButterflyBushBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public MapCodec<ButterflyBushBlock> codec() {
        return CODEC;
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // There is a 1 in 30 chance per animation tick. When it hits, 1 in 4 picks a dragonfly and
        // the rest a butterfly. The particle gets a random x and z within the block and a y from
        // 0.5 to 1.5 above its base, with no starting velocity.
        if (random.nextInt(30) == 0) {
            level.addParticle(random.nextInt(4) == 0 ? ParticleRegistry.DRAGON_FLY.get() : ParticleRegistry.BUTTERFLY.get(),
                    pos.getX() + random.nextDouble(), pos.getY() + 0.5 + random.nextDouble(), pos.getZ() + random.nextDouble(), 0.0, 0.0, 0.0);
        }
    }
}
