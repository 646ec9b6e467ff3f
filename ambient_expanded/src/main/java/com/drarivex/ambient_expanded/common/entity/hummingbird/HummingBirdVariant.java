/*
 * A hummingbird variant pairs a texture with spawn-priority selectors and is stored in the
 * registry named by VariantRegistry.HUMMINGBIRD_VARIANT_REGISTRY_KEY. DIRECT_CODEC reads and
 * writes both the "assets" and "spawn_conditions" fields. NETWORK_CODEC carries only the assets
 * and rebuilds the record with empty spawn conditions. CODEC and STREAM_CODEC handle a registry
 * Holder rather than the record itself, so the variant is referred to by its registry entry.
 */
package com.drarivex.ambient_expanded.common.entity.hummingbird;

import com.drarivex.ambient_expanded.registry.VariantRegistry;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.ClientAsset;
import net.minecraft.core.Holder;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.RegistryFixedCodec;
import net.minecraft.world.entity.variant.PriorityProvider;
import net.minecraft.world.entity.variant.SpawnCondition;
import net.minecraft.world.entity.variant.SpawnContext;
import net.minecraft.world.entity.variant.SpawnPrioritySelectors;

public record HummingBirdVariant(HummingBirdVariant.AssetInfo assetInfo, SpawnPrioritySelectors spawnConditions) implements PriorityProvider<SpawnContext, SpawnCondition> {

    public static final Codec<HummingBirdVariant> DIRECT_CODEC = RecordCodecBuilder.create((instance) -> instance.group(
                HummingBirdVariant.AssetInfo.CODEC.fieldOf("assets").forGetter(HummingBirdVariant::assetInfo),
                SpawnPrioritySelectors.CODEC.fieldOf("spawn_conditions").forGetter(HummingBirdVariant::spawnConditions)
            )
            .apply(instance, HummingBirdVariant::new));

    /**
     * Decoding this codec goes through the private one-argument constructor, so a decoded variant
     * keeps its texture but has SpawnPrioritySelectors.EMPTY.
     */
    public static final Codec<HummingBirdVariant> NETWORK_CODEC = RecordCodecBuilder.create((instance) -> instance.group(
                HummingBirdVariant.AssetInfo.CODEC.fieldOf("assets").forGetter(HummingBirdVariant::assetInfo)
            )
            .apply(instance, HummingBirdVariant::new));

    private HummingBirdVariant(AssetInfo assetInfo) {
        this(assetInfo, SpawnPrioritySelectors.EMPTY);
    }

    /**
     * Delegates to the stored selectors, which is how PriorityProvider ranks this variant for a
     * spawn context; a variant with EMPTY conditions has no selectors.
     */
    public List<Selector<SpawnContext, SpawnCondition>> selectors() {
        return this.spawnConditions.selectors();
    }

    public record AssetInfo(ClientAsset.ResourceTexture texture) {
        public static final Codec<HummingBirdVariant.AssetInfo> CODEC = RecordCodecBuilder.create((instance) -> instance.group(
                    ClientAsset.ResourceTexture.CODEC.fieldOf("texture").forGetter(HummingBirdVariant.AssetInfo::texture)
                )
                .apply(instance, HummingBirdVariant.AssetInfo::new));
    }

    /**
     * Serializes the holder as a reference to an entry of the hummingbird variant registry, so the
     * referenced variant must be registered there.
     */
    public static final Codec<Holder<HummingBirdVariant>> CODEC = RegistryFixedCodec.create(VariantRegistry.HUMMINGBIRD_VARIANT_REGISTRY_KEY);
    /**
     * Sends the holder over the network by its registry entry, not by its fields.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, Holder<HummingBirdVariant>> STREAM_CODEC = ByteBufCodecs.holderRegistry(VariantRegistry.HUMMINGBIRD_VARIANT_REGISTRY_KEY);
}
