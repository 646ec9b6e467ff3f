/*
 * A flower that can also stand on snow blocks and spreads when bone meal is used on it. Bone meal
 * always counts as valid and successful. Each use tries eight random nearby cells and fills the
 * empty ones where the chosen flower can survive. The flower comes from a block tag, or is a copy
 * of this flower when the tag yields nothing.
 */
package com.drarivex.ambient_expanded.common.blocks;

import com.drarivex.ambient_expanded.registry.TagRegistry;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.VegetationBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FrostedFlowerBlock extends VegetationBlock implements BonemealableBlock {
    public static final MapCodec<FrostedFlowerBlock> CODEC = simpleCodec(FrostedFlowerBlock::new);

    public FrostedFlowerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public MapCodec<FrostedFlowerBlock> codec() {
        return CODEC;
    }

    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        // Snow blocks are accepted in addition to whatever the vanilla plant ground check allows.
        return state.is(Blocks.SNOW_BLOCK) || super.mayPlaceOn(state, level, pos);
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // Makes eight attempts per use. Attempts that land on occupied cells or unsuitable ground
        // are skipped, so fewer than eight flowers may appear.
        for (int i = 0; i < 8; i++) {
            // Offsets run from -2 to 2 on x and z and from -1 to 1 on y, a 5x3x5 box centered on
            // the flower.
            BlockPos target = pos.offset(random.nextInt(5) - 2, random.nextInt(3) - 1, random.nextInt(5) - 2);
            // A new tag pick is made for each attempt, so one use can place mixed flowers. An
            // empty or unbound tag falls back to this flower's own state.
            BlockState flower = BuiltInRegistries.BLOCK.getRandomElementOf(TagRegistry.BONEMEAL_FROST_FLOWERS, random)
                    .map(holder -> holder.value().defaultBlockState())
                    .orElse(state);
            if (level.getBlockState(target).isAir() && flower.canSurvive(level, target)) {
                level.setBlock(target, flower, 3);
            }
        }
    }
}
