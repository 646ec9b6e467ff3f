package com.drarivex.ambient_expanded.common.blocks;

import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

// A thin layer of moss covering the top face of the block below
public class MossCoveringBlock extends CarpetBlock {
    public MossCoveringBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
