// Stand-in for Minecraft's MultifaceBlock: grows on any faces of the blocks around it (one boolean per face).
package net.minecraft.world.level.block;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class MultifaceBlock extends Block {
    private static final Map<Direction, BooleanProperty> FACES = new EnumMap<>(Direction.class);

    static {
        for (Direction d : Direction.values()) FACES.put(d, BooleanProperty.create(d.getSerializedName()));
    }

    public MultifaceBlock(Properties properties) {
        super(properties);
        BlockState s = defaultBlockState();
        for (BooleanProperty p : FACES.values()) s = s.setValue(p, false);
        registerDefaultState(s);
    }

    public static BooleanProperty getFaceProperty(Direction direction) { return FACES.get(direction); }

    public static boolean hasFace(BlockState state, Direction direction) {
        return state.hasProperty(getFaceProperty(direction)) && state.getValue(getFaceProperty(direction));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        FACES.values().forEach(builder::add);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockState here = context.getLevel().getBlockState(context.getClickedPos());
        BlockState base = here.is(this) ? here : defaultBlockState();
        // Unlike the game, support is not checked here, so this never returns null.
        return base.setValue(getFaceProperty(context.getClickedFace().getOpposite()), true);
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        for (Direction d : Direction.values()) {
            // Support is decided by isSolid on the neighbour, not by the game's full-face test.
            if (hasFace(state, d) && level.getBlockState(pos.relative(d)).isSolid()) return true;
        }
        return false;
    }

    @Override
    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess ticks, BlockPos pos,
                                     Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
        if (hasFace(state, direction) && !neighborState.isSolid()) state = state.setValue(getFaceProperty(direction), false);
        for (Direction d : Direction.values()) {
            if (hasFace(state, d)) return state;
        }
        return Blocks.AIR.defaultBlockState();
    }
}
