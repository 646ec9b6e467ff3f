// Stand-in for Minecraft's RegistryFixedCodec: a holder of a registry entry written as its id; needs RegistryOps.
package net.minecraft.resources;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;

public final class RegistryFixedCodec<E> implements Codec<Holder<E>> {
    private final ResourceKey<? extends Registry<E>> registryKey;

    private RegistryFixedCodec(ResourceKey<? extends Registry<E>> registryKey) { this.registryKey = registryKey; }

    public static <E> RegistryFixedCodec<E> create(ResourceKey<? extends Registry<E>> registryKey) { return new RegistryFixedCodec<>(registryKey); }

    public <T> DataResult<Holder<E>> parse(DynamicOps<T> ops, T input) {
        if (!(ops instanceof RegistryOps<T> registryOps)) return DataResult.error(() -> "Can't access registry " + registryKey);
        return Identifier.CODEC.parse(ops, input).flatMap(id -> registryOps.<E>lookup(registryKey).flatMap(lookup -> lookup.get(ResourceKey.create(registryKey, id)))
                .<DataResult<Holder<E>>>map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Failed to get element " + id + " of " + registryKey)));
    }

    /**
     * Encodes any keyed holder under any ops, while vanilla needs RegistryOps that know this
     * registry and rejects holders that are not valid in it.
     */
    public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Holder<E> value) {
        return value.unwrapKey().map(key -> Identifier.CODEC.encodeStart(ops, key.identifier())).orElseGet(() -> DataResult.error(() -> "Direct holder " + value));
    }
}
