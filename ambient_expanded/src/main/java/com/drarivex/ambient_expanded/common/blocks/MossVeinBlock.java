/*
 * A multiface block that can sit on several faces of its cell, using vanilla multiface behavior
 * with no additions.
 */
package com.drarivex.ambient_expanded.common.blocks;

import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MossVeinBlock extends MultifaceBlock {
    public MossVeinBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
