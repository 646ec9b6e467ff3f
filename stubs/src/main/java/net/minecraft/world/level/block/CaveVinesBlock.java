// Stand-in for Minecraft's cave vines (head and plant): bone meal makes them bear glow berries.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class CaveVinesBlock extends Block implements BonemealableBlock {
    public static final BooleanProperty BERRIES = BlockStateProperties.BERRIES;

    public CaveVinesBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(BERRIES, false));
    }

    /**
     * Only BERRIES is registered here, unlike the game's cave vines head, which also has an age
     * property.
     */
    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(BERRIES); }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) { return !state.getValue(BERRIES); }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) { return true; }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        level.setBlock(pos, state.setValue(BERRIES, true), 2);
    }
}
