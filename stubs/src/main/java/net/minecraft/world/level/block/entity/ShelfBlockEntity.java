// Stand-in for Minecraft's ShelfBlockEntity: a shelf's block entity (its items are not modelled).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ShelfBlockEntity extends BlockEntity {
    public ShelfBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.SHELF, pos, state); }
}
