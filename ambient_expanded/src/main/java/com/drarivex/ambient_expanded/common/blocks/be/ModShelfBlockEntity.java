/*
 * A shelf block entity that reuses the vanilla shelf logic but identifies itself with the type
 * registered as BlockRegistry.MOD_SHELF.
 */
package com.drarivex.ambient_expanded.common.blocks.be;

import com.drarivex.ambient_expanded.registry.BlockRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ShelfBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ModShelfBlockEntity extends ShelfBlockEntity {
    
    public ModShelfBlockEntity(BlockPos blockPos, BlockState blockState) {
        super(blockPos, blockState);
    }

    /**
     * Without this override the entity would report the vanilla shelf type, which does not list
     * the mod's shelf blocks.
     */
    @Override
    public BlockEntityType<?> getType() {
        return BlockRegistry.MOD_SHELF.get();
    }
}
