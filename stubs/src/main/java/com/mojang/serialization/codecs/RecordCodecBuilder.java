// Stand-in for DataFixerUpper's RecordCodecBuilder: a record codec from fields with getters
// (instance.group(field.forGetter(...), ...).apply(instance, Constructor::new)).
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Decoding builds the object straight from each field's decode, in group order, with no collecting
 * of errors across fields.
 */
public final class RecordCodecBuilder<O, F> {
    private final Function<O, F> getter;
    private final MapCodec<F> codec;

    private RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) { this.getter = getter; this.codec = codec; }

    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) { return new RecordCodecBuilder<>(getter, codec); }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends MapCodec<O>> builder) { return mapCodec(builder).codec(); }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends MapCodec<O>> builder) { return builder.apply(new Instance<>()); }

    private static <O> MapCodec<O> build(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) {
        return new MapCodec<>() {
            public <T> O decode(DynamicOps<T> ops, Map<String, T> in) { return constructor.apply(fields.stream().map(f -> f.codec.decode(ops, in)).toArray()); }

            public <T> void encode(O value, DynamicOps<T> ops, Map<String, T> out) { fields.forEach(f -> f.encodeFrom(value, ops, out)); }
        };
    }

    private <T> void encodeFrom(O value, DynamicOps<T> ops, Map<String, T> out) { codec.encode(getter.apply(value), ops, out); }

    public static final class Instance<O> {
        /**
         * The group overloads take one to three fields here; DataFixerUpper's Instance goes up to
         * sixteen.
         */
        public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) { return new P1<>(f1); }

        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) { return new P2<>(f1, f2); }

        public <F1, F2, F3> P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
            return new P3<>(f1, f2, f3);
        }
    }

    @SuppressWarnings("unchecked")
    public record P1<O, F1>(RecordCodecBuilder<O, F1> f1) {
        public MapCodec<O> apply(Instance<O> instance, Function<F1, O> fn) { return build(List.of(f1), v -> fn.apply((F1) v[0])); }
    }

    @SuppressWarnings("unchecked")
    public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
        public MapCodec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> fn) { return build(List.of(f1, f2), v -> fn.apply((F1) v[0], (F2) v[1])); }
    }

    @SuppressWarnings("unchecked")
    public record P3<O, F1, F2, F3>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
        public MapCodec<O> apply(Instance<O> instance, Function3<F1, F2, F3, O> fn) {
            return build(List.of(f1, f2, f3), v -> fn.apply((F1) v[0], (F2) v[1], (F3) v[2]));
        }
    }
}
