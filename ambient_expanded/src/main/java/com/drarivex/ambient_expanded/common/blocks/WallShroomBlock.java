/*
 * A mushroom that sticks to the side of a block. FACING points away from the supporting wall, so
 * the support is the block behind it. Placement works only on a horizontal face whose wall side is
 * sturdy. The block turns into air when its wall loses support. On the client it occasionally
 * spawns spores.
 */
package com.drarivex.ambient_expanded.common.blocks;

import com.drarivex.ambient_expanded.registry.ParticleRegistry;
import com.mojang.serialization.MapCodec;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class WallShroomBlock extends HorizontalDirectionalBlock {
    public static final MapCodec<WallShroomBlock> CODEC = simpleCodec(WallShroomBlock::new);

    public WallShroomBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default faces north, and placement replaces this with the clicked face.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    public MapCodec<WallShroomBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        Direction facing = state.getValue(FACING);
        BlockPos behind = pos.relative(facing.getOpposite());
        // The wall's face that points toward this block must be sturdy. For example, when facing
        // east, the support is the block to the west, and its east face is checked.
        return level.getBlockState(behind).isFaceSturdy(level, behind, facing);
    }

    @Override
    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess scheduledTickAccess, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
        // Only the block behind can change survival, so updates from other directions fall through
        // to the parent.
        if (direction == state.getValue(FACING).getOpposite() && !state.canSurvive(level, pos)) {
            return Blocks.AIR.defaultBlockState();
        }
        return super.updateShape(state, level, scheduledTickAccess, pos, direction, neighborPos, neighborState, random);
    }

    @Override
    public @Nullable BlockState getStateForPlacement(BlockPlaceContext context) {
        Direction face = context.getClickedFace();
        // Clicks on a top or bottom face return null, which cancels placement.
        if (face.getAxis().isVertical()) {
            return null;
        }
        // The clicked face becomes FACING, so the shroom points out from the face that was
        // clicked.
        BlockState state = this.defaultBlockState().setValue(FACING, face);
        // Returns null when the wall behind the clicked face is not sturdy.
        return state.canSurvive(context.getLevel(), context.getClickedPos()) ? state : null;
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // One in 15 animation ticks spawns one spore anywhere within the cell.
        if (random.nextInt(15) == 0) {
            level.addParticle(ParticleRegistry.SPORE.get(), pos.getX() + random.nextDouble(), pos.getY() + random.nextDouble(), pos.getZ() + random.nextDouble(), 0.0, 0.0, 0.0);
        }
    }
}
