// Stand-in for Minecraft's UniformInt: a uniformly random int in [min, max].
package net.minecraft.util.valueproviders;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.util.RandomSource;

public class UniformInt extends IntProvider {
    public static final Codec<UniformInt> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.INT.fieldOf("min_inclusive").forGetter(u -> u.min),
            Codec.INT.fieldOf("max_inclusive").forGetter(u -> u.max)
    ).apply(i, UniformInt::of));
    private final int min;
    private final int max;

    private UniformInt(int min, int max) { this.min = min; this.max = max; }

    /**
     * Nothing checks that max is at least min, while Minecraft's codec rejects such a range.
     */
    public static UniformInt of(int min, int max) { return new UniformInt(min, max); }

    public int sample(RandomSource random) { return min + random.nextInt(max - min + 1); }
}
