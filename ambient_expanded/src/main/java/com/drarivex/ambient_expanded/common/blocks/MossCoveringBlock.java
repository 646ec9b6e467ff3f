/*
 * A thin carpet-style covering with vanilla carpet behavior that only passes its properties
 * through.
 */
package com.drarivex.ambient_expanded.common.blocks;

import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MossCoveringBlock extends CarpetBlock {
    public MossCoveringBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
