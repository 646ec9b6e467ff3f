/*
 * A hollowed log that forwards its stripped block and properties to HollowedLogBlock unchanged, so
 * axe stripping works the same way.
 */
package com.drarivex.ambient_expanded.common.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AzaleaLogBlock extends HollowedLogBlock {
    public AzaleaLogBlock(Block strippedBlock, BlockBehaviour.Properties properties) {
        super(strippedBlock, properties);
    }
}
