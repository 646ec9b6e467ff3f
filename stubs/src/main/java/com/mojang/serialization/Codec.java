// Stand-in for DataFixerUpper's Codec: decodes/encodes a value through DynamicOps, with the usual combinators.
package com.mojang.serialization;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Only the JSON-style operations the mod uses are modelled here, and each failure inside a list or
 * map is raised with getOrThrow and turned into an error result by attempt.
 */
public interface Codec<A> {
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value);

    default MapCodec<A> fieldOf(String name) { return MapCodec.field(name, this); }

    default MapCodec<Optional<A>> optionalFieldOf(String name) { return MapCodec.optionalField(name, this); }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        // Encoding always writes the field here, even when the value equals the default;
        // DataFixerUpper's version leaves a default value out.
        return MapCodec.optionalField(name, this).xmap(o -> o.orElse(defaultValue), Optional::of);
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return comapFlatMap(a -> DataResult.success(to.apply(a)), from);
    }

    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return new Codec<>() {
            public <T> DataResult<S> parse(DynamicOps<T> ops, T input) { return self.parse(ops, input).flatMap(a -> to.apply(a).map(s -> (S) s)); }

            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, S value) { return self.encodeStart(ops, from.apply(value)); }
        };
    }

    default Codec<List<A>> listOf() {
        Codec<A> self = this;
        return new Codec<>() {
            public <T> DataResult<List<A>> parse(DynamicOps<T> ops, T input) {
                // One bad element fails the whole list here, while DataFixerUpper's list codec
                // keeps the good elements as a partial result.
                return attempt(() -> ops.getStream(input).getOrThrow().map(e -> self.parse(ops, e).getOrThrow()).toList());
            }

            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, List<A> value) {
                return attempt(() -> ops.createList(value.stream().map(a -> self.encodeStart(ops, a).getOrThrow())));
            }
        };
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> valueCodec) {
        return new Codec<>() {
            public <T> DataResult<Map<K, V>> parse(DynamicOps<T> ops, T input) {
                return attempt(() -> {
                    Map<K, V> out = new LinkedHashMap<>();
                    ops.getMapValues(input).getOrThrow().forEach((k, v) -> out.put(keyCodec.parse(ops, ops.createString(k)).getOrThrow(), valueCodec.parse(ops, v).getOrThrow()));
                    return out;
                });
            }

            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Map<K, V> value) {
                return attempt(() -> {
                    Map<String, T> out = new LinkedHashMap<>();
                    value.forEach((k, v) -> out.put(ops.getStringValue(keyCodec.encodeStart(ops, k).getOrThrow()).getOrThrow(), valueCodec.encodeStart(ops, v).getOrThrow()));
                    return ops.createMap(out);
                });
            }
        };
    }

    private static <R> DataResult<R> attempt(Supplier<R> body) {
        try {
            return DataResult.success(body.get());
        } catch (IllegalStateException e) {
            return DataResult.error(e::getMessage);
        }
    }

    Codec<String> STRING = new Codec<>() {
        public <T> DataResult<String> parse(DynamicOps<T> ops, T input) { return ops.getStringValue(input); }

        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, String value) { return DataResult.success(ops.createString(value)); }
    };
    Codec<Boolean> BOOL = new Codec<>() {
        public <T> DataResult<Boolean> parse(DynamicOps<T> ops, T input) { return ops.getBooleanValue(input); }

        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Boolean value) { return DataResult.success(ops.createBoolean(value)); }
    };
    Codec<Integer> INT = new Codec<>() {
        public <T> DataResult<Integer> parse(DynamicOps<T> ops, T input) { return ops.getNumberValue(input).map(Number::intValue); }

        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Integer value) { return DataResult.success(ops.createNumeric(value)); }
    };
}
