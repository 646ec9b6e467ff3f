/*
 * A vine grows one block at a time from its tip, in the vertical direction stored in
 * TIP_DIRECTION. Each block survives only while the block behind its tip is the same vine or a
 * solid-rendering block. Breaking a support turns the next segment into air, and the neighbor
 * updates that follow remove the rest of the chain. Random ticks extend a tip into open air until
 * the chain reaches MAX_LENGTH. New pieces may flower unless the block is the pale variant.
 */
package com.drarivex.ambient_expanded.common.blocks;

import com.drarivex.ambient_expanded.registry.BlockRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class CreakingVineBlock extends Block {
    public static final EnumProperty<Direction> TIP_DIRECTION = BlockStateProperties.VERTICAL_DIRECTION;
    public static final BooleanProperty FLOWERING = BooleanProperty.create("flowering");
    /**
     * Cap on the counted chain length: a chain of 24 can grow to 25, and a chain of 25 no longer
     * grows.
     */
    private static final int MAX_LENGTH = 25;

    public CreakingVineBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(TIP_DIRECTION, Direction.DOWN).setValue(FLOWERING, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(TIP_DIRECTION, FLOWERING);
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        // The base lies one step opposite the tip. For a downward vine that is the block above.
        BlockState base = level.getBlockState(pos.relative(state.getValue(TIP_DIRECTION).getOpposite()));
        return base.is(this) || base.isSolidRender();
    }

    @Override
    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess scheduledTickAccess, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
        // Only a change on the base side can remove support, so updates from other directions skip
        // the survival check.
        if (direction == state.getValue(TIP_DIRECTION).getOpposite() && !state.canSurvive(level, pos)) {
            return Blocks.AIR.defaultBlockState();
        }
        return super.updateShape(state, level, scheduledTickAccess, pos, direction, neighborPos, neighborState, random);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        Direction tip = state.getValue(TIP_DIRECTION);
        BlockPos next = pos.relative(tip);
        // Growth happens on about 1 in 10 random ticks, and only when the cell past the tip is
        // air. That means only a segment with open space beyond its tip ever grows.
        if (random.nextInt(10) != 0 || !level.getBlockState(next).isAir()) {
            return;
        }
        int length = 1;
        BlockPos.MutableBlockPos cursor = pos.mutable();
        // Walks back from the tip toward the base and counts this vine's blocks. For example, a
        // tip with 3 vine blocks behind it gives a length of 4. The cap in the condition stops the
        // walk at 25, so a long column is never scanned in full.
        while (length < MAX_LENGTH && level.getBlockState(cursor.move(tip.getOpposite())).is(this)) {
            length++;
        }
        if (length < MAX_LENGTH) {
            // The pale variant never flowers, and others flower with about a 10 percent chance.
            // The new block copies this state's tip direction. Flag 3 notifies neighbors and sends
            // the change to clients.
            boolean flowering = this != BlockRegistry.PALE_CREAKING_VINE.get() && random.nextFloat() <= 0.1F;
            level.setBlock(next, state.setValue(FLOWERING, flowering), 3);
        }
    }
}
