/*
 * A plain vegetation block with only the vanilla plant placement rules. Its codec rebuilds it from
 * properties alone through the single properties constructor.
 */
package com.drarivex.ambient_expanded.common.blocks;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.VegetationBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryFlowerBlock extends VegetationBlock {
    public static final MapCodec<DryFlowerBlock> CODEC = simpleCodec(DryFlowerBlock::new);

    public DryFlowerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public MapCodec<DryFlowerBlock> codec() {
        return CODEC;
    }
}
