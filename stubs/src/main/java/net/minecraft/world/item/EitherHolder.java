// Stand-in for Minecraft's EitherHolder: a registry entry given as a holder or only as a key (resolved later).
package net.minecraft.world.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.RegistryOps;
import net.minecraft.resources.ResourceKey;

public final class EitherHolder<T> {
    private final Holder<T> holder;
    private final ResourceKey<T> key;

    public EitherHolder(Holder<T> holder) { this.holder = holder; this.key = null; }

    public EitherHolder(ResourceKey<T> key) { this.holder = null; this.key = key; }

    public Optional<ResourceKey<T>> key() { return holder != null ? holder.unwrapKey() : Optional.of(key); }

    public Optional<Holder<T>> unwrap(HolderLookup.Provider registries) {
        return holder != null ? Optional.of(holder) : registries.<T>lookup(key.registryKey()).flatMap(lookup -> lookup.get(key)).map(h -> h);
    }

    public static <T> Codec<EitherHolder<T>> codec(ResourceKey<Registry<T>> registryKey, Codec<Holder<T>> holderCodec) {
        Codec<ResourceKey<T>> keyCodec = ResourceKey.codec(registryKey);
        return new Codec<>() {
            public <O> DataResult<EitherHolder<T>> parse(DynamicOps<O> ops, O input) {
                return ops instanceof RegistryOps<O> ? holderCodec.parse(ops, input).map(EitherHolder::new) : keyCodec.parse(ops, input).map(EitherHolder::new);
            }

            public <O> DataResult<O> encodeStart(DynamicOps<O> ops, EitherHolder<T> value) { return keyCodec.encodeStart(ops, value.key().orElseThrow()); }
        };
    }

    public static <T> StreamCodec<RegistryFriendlyByteBuf, EitherHolder<T>> streamCodec(ResourceKey<Registry<T>> registryKey, StreamCodec<RegistryFriendlyByteBuf, Holder<T>> holderCodec) {
        return StreamCodec.of((buf, value) -> holderCodec.encode(buf, value.unwrap(buf.registryAccess()).orElseThrow()), buf -> new EitherHolder<>(holderCodec.decode(buf)));
    }

    @Override
    public boolean equals(Object o) { return o instanceof EitherHolder<?> other && key().equals(other.key()); }

    @Override
    public int hashCode() { return key().hashCode(); }

    @Override
    public String toString() { return "EitherHolder[" + (holder != null ? holder : key) + "]"; }
}
