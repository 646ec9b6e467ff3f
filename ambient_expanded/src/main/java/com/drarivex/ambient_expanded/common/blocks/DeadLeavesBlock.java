/*
 * A leaves block using vanilla tinted-particle leaves behavior, with a falling-leaf particle
 * chance of 0.01.
 */
package com.drarivex.ambient_expanded.common.blocks;

import net.minecraft.world.level.block.TintedParticleLeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DeadLeavesBlock extends TintedParticleLeavesBlock {
    public DeadLeavesBlock(BlockBehaviour.Properties properties) {
        super(0.01F, properties);
    }
}
