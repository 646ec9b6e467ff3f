// Stand-in for Minecraft's BlockColumnConfiguration: layers of blocks (height, state) stacked in a direction
// (the allowed-placement predicate is not kept).
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import net.minecraft.core.Direction;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record BlockColumnConfiguration(List<Layer> layers, Direction direction, boolean prioritizeTip) implements FeatureConfiguration {
    public static final Codec<BlockColumnConfiguration> CODEC = RecordCodecBuilder.create(i -> i.group(
            Layer.CODEC.listOf().fieldOf("layers").forGetter(BlockColumnConfiguration::layers),
            Direction.CODEC.fieldOf("direction").forGetter(BlockColumnConfiguration::direction),
            Codec.BOOL.optionalFieldOf("prioritize_tip", false).forGetter(BlockColumnConfiguration::prioritizeTip)
    ).apply(i, BlockColumnConfiguration::new));

    public record Layer(IntProvider height, BlockStateProvider state) {
        public static final Codec<Layer> CODEC = RecordCodecBuilder.create(i -> i.group(
                IntProvider.CODEC.fieldOf("height").forGetter(Layer::height),
                BlockStateProvider.CODEC.fieldOf("provider").forGetter(Layer::state)
        ).apply(i, Layer::new));
    }
}
