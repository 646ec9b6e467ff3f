package com.drarivex.ambient_expanded.common.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

// An azalea log or wood; an axe strips it into its stripped form, as a hollowed log is stripped
public class AzaleaLogBlock extends HollowedLogBlock {
    public AzaleaLogBlock(Block strippedBlock, BlockBehaviour.Properties properties) {
        super(strippedBlock, properties);
    }
}
