/*
 * A vegetation block with only the vanilla plant placement and survival rules. Its codec rebuilds
 * it from properties through the single properties constructor.
 */
package com.drarivex.ambient_expanded.common.blocks;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.VegetationBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RafflesiaBlock extends VegetationBlock {
    public static final MapCodec<RafflesiaBlock> CODEC = simpleCodec(RafflesiaBlock::new);

    public RafflesiaBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public MapCodec<RafflesiaBlock> codec() {
        return CODEC;
    }
}
