package com.drarivex.ambient_expanded.common.blocks;

import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

// Moss growing on any faces of the blocks around it, like glow lichen
public class MossVeinBlock extends MultifaceBlock {
    public MossVeinBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
