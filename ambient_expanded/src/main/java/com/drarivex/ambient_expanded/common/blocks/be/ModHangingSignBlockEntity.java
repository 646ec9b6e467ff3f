/*
 * A hanging-sign block entity that keeps all vanilla hanging-sign behavior but reports the type
 * registered as BlockRegistry.MOD_HANGING_SIGN.
 */
package com.drarivex.ambient_expanded.common.blocks.be;

import com.drarivex.ambient_expanded.registry.BlockRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.HangingSignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ModHangingSignBlockEntity extends HangingSignBlockEntity {
    public ModHangingSignBlockEntity(BlockPos pos, BlockState blockState) {
        super(pos, blockState);
    }

    /**
     * Overriding the type lets the game accept this entity on the mod's own hanging-sign blocks.
     */
    public BlockEntityType<?> getType() {
        return BlockRegistry.MOD_HANGING_SIGN.get();
    }
}
