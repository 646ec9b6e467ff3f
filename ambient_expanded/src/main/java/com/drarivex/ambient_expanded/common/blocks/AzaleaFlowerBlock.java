/*
 * A sapling-type flower that passes its tree grower and properties to the vanilla sapling and adds
 * no behavior of its own.
 */
package com.drarivex.ambient_expanded.common.blocks;

import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AzaleaFlowerBlock extends SaplingBlock {
    public AzaleaFlowerBlock(TreeGrower treeGrower, BlockBehaviour.Properties properties) {
        super(treeGrower, properties);
    }
}
