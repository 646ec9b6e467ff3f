// Stand-in for Minecraft's IntProvider: an int drawn from a random source.
package net.minecraft.util.valueproviders;

import com.mojang.serialization.Codec;
import net.minecraft.util.RandomSource;

public abstract class IntProvider {
    // only the uniform provider: {"min_inclusive": a, "max_inclusive": b}
    public static final Codec<IntProvider> CODEC = UniformInt.CODEC.xmap(u -> u, p -> (UniformInt) p);

    public abstract int sample(RandomSource random);
}
