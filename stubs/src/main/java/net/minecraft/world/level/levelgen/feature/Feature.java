// Stand-in for Minecraft's Feature: a world-gen piece that places blocks from its configuration.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    /**
     * The codec is ignored here, while Minecraft keeps it for reading configurations.
     */
    public Feature(Codec<FC> configurationCodec) { }

    public abstract boolean place(FeaturePlaceContext<FC> context);
}
