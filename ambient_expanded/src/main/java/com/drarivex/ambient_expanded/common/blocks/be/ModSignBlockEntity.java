/*
 * A standing or wall sign block entity that reuses vanilla sign behavior but reports the type
 * registered as BlockRegistry.MOD_SIGN.
 */
package com.drarivex.ambient_expanded.common.blocks.be;

import com.drarivex.ambient_expanded.registry.BlockRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ModSignBlockEntity extends SignBlockEntity {
    public ModSignBlockEntity(BlockPos pos, BlockState blockState) {
        super(pos, blockState);
    }

    /**
     * Returning the mod's type matches this entity to the mod's sign blocks rather than the
     * vanilla ones.
     */
    @Override
    public BlockEntityType<?> getType() {
        return BlockRegistry.MOD_SIGN.get();
    }
}
