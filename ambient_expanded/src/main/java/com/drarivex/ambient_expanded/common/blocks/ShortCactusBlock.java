/*
 * A small cactus plant that can only be placed on sand-tagged blocks. It deals cactus damage to
 * entities inside its cell, except entities of the vulture type.
 */
package com.drarivex.ambient_expanded.common.blocks;

import com.drarivex.ambient_expanded.registry.EntityRegistry;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.VegetationBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ShortCactusBlock extends VegetationBlock {
    public static final MapCodec<ShortCactusBlock> CODEC = simpleCodec(ShortCactusBlock::new);

    public ShortCactusBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public MapCodec<ShortCactusBlock> codec() {
        return CODEC;
    }

    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        // Replaces the vanilla plant ground check entirely, so only blocks in the sand tag are
        // accepted.
        return state.is(BlockTags.SAND);
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effectApplier, boolean intersects) {
        // Damage is applied only on the server, one point of cactus damage per call. Entities of
        // the vulture type are skipped.
        if (level instanceof ServerLevel serverLevel && entity.getType() != EntityRegistry.VULTURE.get()) {
            entity.hurtServer(serverLevel, level.damageSources().cactus(), 1.0F);
        }
    }
}
