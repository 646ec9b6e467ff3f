/*
 * An axis-aligned log that turns into a given stripped block when an axe strips it, keeping its
 * axis.
 */
package com.drarivex.ambient_expanded.common.blocks;

import javax.annotation.Nullable;

import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ItemAbilities;
import net.minecraftforge.common.ItemAbility;

public class HollowedLogBlock extends RotatedPillarBlock {
    /**
     * The block that results from axe stripping, supplied by the caller at construction.
     */
    private final Block strippedBlock;

    public HollowedLogBlock(Block strippedBlock, BlockBehaviour.Properties properties) {
        super(properties);
        this.strippedBlock = strippedBlock;
    }

    @Override
    public @Nullable BlockState getToolModifiedState(BlockState state, UseOnContext context, ItemAbility itemAbility, boolean simulate) {
        if (itemAbility == ItemAbilities.AXE_STRIP) {
            // The stripped block's default state takes this log's axis, so the stripped block must
            // carry the AXIS property. Any other tool action goes to the parent.
            return this.strippedBlock.defaultBlockState().setValue(AXIS, state.getValue(AXIS));
        }
        return super.getToolModifiedState(state, context, itemAbility, simulate);
    }
}
