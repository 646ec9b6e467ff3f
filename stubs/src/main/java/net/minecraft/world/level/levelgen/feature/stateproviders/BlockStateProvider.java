// Stand-in for Minecraft's BlockStateProvider: gives the state a feature places.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockStateProvider {
    /**
     * Handles only SimpleStateProvider; Minecraft's codec dispatches by provider type.
     */
    public static final Codec<BlockStateProvider> CODEC = SimpleStateProvider.CODEC.codec().xmap(p -> p, p -> (SimpleStateProvider) p);

    public static SimpleStateProvider simple(BlockState state) { return new SimpleStateProvider(state); }

    public abstract BlockState getState(RandomSource random, BlockPos pos);
}
