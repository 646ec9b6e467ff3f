// Stand-in for DataFixerUpper's MapCodec: decodes/encodes a value from/into the fields of a map (JSON object).
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

public abstract class MapCodec<A> {
    /**
     * Reads and writes a plain Java map of fields, where DataFixerUpper's MapCodec works on
     * MapLike input and a RecordBuilder; failures travel as thrown IllegalStateException until
     * codec() turns them into an error result.
     */
    public abstract <T> A decode(DynamicOps<T> ops, Map<String, T> input);

    public abstract <T> void encode(A value, DynamicOps<T> ops, Map<String, T> out);

    public final <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return RecordCodecBuilder.of(getter, this); }

    public Codec<A> codec() {
        MapCodec<A> self = this;
        return new Codec<>() {
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
                try {
                    return DataResult.success(self.decode(ops, ops.getMapValues(input).getOrThrow()));
                } catch (IllegalStateException e) {
                    return DataResult.error(e::getMessage);
                }
            }

            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) {
                Map<String, T> out = new LinkedHashMap<>();
                try {
                    self.encode(value, ops, out);
                } catch (IllegalStateException e) {
                    return DataResult.error(e::getMessage);
                }
                return DataResult.success(ops.createMap(out));
            }
        };
    }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of((ops, in) -> to.apply(decode(ops, in)), (s, ops, out) -> encode(from.apply(s), ops, out));
    }

    public static <A> MapCodec<A> unit(Supplier<A> value) { return of((ops, in) -> value.get(), (a, ops, out) -> { }); }

    static <A> MapCodec<A> field(String name, Codec<A> codec) {
        return of((ops, in) -> {
            if (!in.containsKey(name)) throw new IllegalStateException("No key " + name + " in " + in.keySet());
            return codec.parse(ops, in.get(name)).getOrThrow();
        }, (a, ops, out) -> out.put(name, codec.encodeStart(ops, a).getOrThrow()));
    }

    static <A> MapCodec<Optional<A>> optionalField(String name, Codec<A> codec) {
        return of((ops, in) -> in.containsKey(name) ? Optional.of(codec.parse(ops, in.get(name)).getOrThrow()) : Optional.empty(),
                (a, ops, out) -> a.ifPresent(v -> out.put(name, codec.encodeStart(ops, v).getOrThrow())));
    }

    interface Decoder<A> { A decode(DynamicOps<Object> ops, Map<String, Object> in); }

    interface Encoder<A> { void encode(A value, DynamicOps<Object> ops, Map<String, Object> out); }

    @SuppressWarnings("unchecked")
    static <A> MapCodec<A> of(Decoder<A> decoder, Encoder<A> encoder) {
        return new MapCodec<>() {
            public <T> A decode(DynamicOps<T> ops, Map<String, T> in) { return decoder.decode((DynamicOps<Object>) ops, (Map<String, Object>) in); }

            public <T> void encode(A value, DynamicOps<T> ops, Map<String, T> out) { encoder.encode(value, (DynamicOps<Object>) ops, (Map<String, Object>) out); }
        };
    }
}
