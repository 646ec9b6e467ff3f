// Stand-in for Minecraft's ByteBufCodecs: stream codecs for plain values and registry holders (written as their id).
package net.minecraft.network.codec;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public interface ByteBufCodecs {
    StreamCodec<FriendlyByteBuf, Boolean> BOOL = StreamCodec.of(FriendlyByteBuf::writeBoolean, FriendlyByteBuf::readBoolean);

    static <T> StreamCodec<RegistryFriendlyByteBuf, Holder<T>> holderRegistry(ResourceKey<? extends Registry<T>> registryKey) {
        // Sends the holder's identifier as a string, while Minecraft sends its numeric registry id
        // as a VarInt.
        return StreamCodec.of((buf, holder) -> buf.writeUtf(holder.unwrapKey().orElseThrow().identifier().toString()),
                buf -> buf.registryAccess().<T>lookupOrThrow(registryKey).getOrThrow(ResourceKey.create(registryKey, Identifier.parse(buf.readUtf()))));
    }
}
