/*
 * Defines a data-driven vulture variant: a texture asset plus spawn selectors that rank how well
 * the variant fits a spawn context. DIRECT_CODEC reads both fields. NETWORK_CODEC carries only the
 * assets and rebuilds the record through the private one-argument constructor with
 * SpawnPrioritySelectors.EMPTY, so the receiving side gets the look but not the spawn rules. CODEC
 * and STREAM_CODEC refer to a variant as a holder in the vulture variant registry instead of
 * writing it inline.
 */
package com.drarivex.ambient_expanded.common.entity.vulture;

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

public record VultureVariant(VultureVariant.AssetInfo assetInfo, SpawnPrioritySelectors spawnConditions) implements PriorityProvider<SpawnContext, SpawnCondition> {
    /**
     * Expects an object with an "assets" field and a "spawn_conditions" field, and both are
     * required.
     */
    public static final Codec<VultureVariant> DIRECT_CODEC = RecordCodecBuilder.create(instance -> instance.group(
                    VultureVariant.AssetInfo.CODEC.fieldOf("assets").forGetter(VultureVariant::assetInfo),
                    SpawnPrioritySelectors.CODEC.fieldOf("spawn_conditions").forGetter(VultureVariant::spawnConditions)
            )
            .apply(instance, VultureVariant::new));

    public static final Codec<VultureVariant> NETWORK_CODEC = RecordCodecBuilder.create(instance -> instance.group(
                    VultureVariant.AssetInfo.CODEC.fieldOf("assets").forGetter(VultureVariant::assetInfo)
            )
            .apply(instance, VultureVariant::new));

    private VultureVariant(VultureVariant.AssetInfo assetInfo) {
        this(assetInfo, SpawnPrioritySelectors.EMPTY);
    }

    /**
     * Forwards the stored selectors so that PriorityProvider-based selection can score this
     * variant against a SpawnContext.
     */
    @Override
    public List<Selector<SpawnContext, SpawnCondition>> selectors() {
        return spawnConditions.selectors();
    }

    /**
     * Nested under "assets" in the variant data, with the texture under the key "texture".
     */
    public record AssetInfo(ClientAsset.ResourceTexture texture) {
        public static final Codec<VultureVariant.AssetInfo> CODEC = RecordCodecBuilder.create(
                instance -> instance.group(ClientAsset.ResourceTexture.CODEC.fieldOf("texture").forGetter(VultureVariant.AssetInfo::texture))
                        .apply(instance, VultureVariant.AssetInfo::new)
        );
    }

    /**
     * Both encode only a reference into the vulture variant registry, so decoding needs that
     * registry to be present.
     */
    public static final Codec<Holder<VultureVariant>> CODEC = RegistryFixedCodec.create(VariantRegistry.VULTURE_VARIANT_REGISTRY_KEY);
    public static final StreamCodec<RegistryFriendlyByteBuf, Holder<VultureVariant>> STREAM_CODEC = ByteBufCodecs.holderRegistry(VariantRegistry.VULTURE_VARIANT_REGISTRY_KEY);
}
