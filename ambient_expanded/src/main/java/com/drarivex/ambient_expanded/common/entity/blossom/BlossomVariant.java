/*
 * Data-driven blossom variant in which each entry pairs a texture with the spawn priority
 * selectors used to choose it. DIRECT_CODEC reads both the assets and spawn_conditions fields.
 * NETWORK_CODEC carries only the assets, and the private constructor fills in empty spawn
 * conditions, so a decoded copy keeps the texture but has no selectors. CODEC and STREAM_CODEC
 * refer to registered entries by holder.
 */
package com.drarivex.ambient_expanded.common.entity.blossom;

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

public record BlossomVariant(AssetInfo assetInfo, SpawnPrioritySelectors spawnConditions) implements PriorityProvider<SpawnContext, SpawnCondition> {
    public static final Codec<BlossomVariant> DIRECT_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            AssetInfo.CODEC.fieldOf("assets").forGetter(BlossomVariant::assetInfo),
            SpawnPrioritySelectors.CODEC.fieldOf("spawn_conditions").forGetter(BlossomVariant::spawnConditions)
    ).apply(instance, BlossomVariant::new));
    public static final Codec<BlossomVariant> NETWORK_CODEC = RecordCodecBuilder.create(
            instance -> instance.group(AssetInfo.CODEC.fieldOf("assets").forGetter(BlossomVariant::assetInfo)).apply(instance, BlossomVariant::new)
    );

    private BlossomVariant(AssetInfo assetInfo) {
        this(assetInfo, SpawnPrioritySelectors.EMPTY);
    }

    /**
     * Priority selection reads these selectors; an entry built by NETWORK_CODEC returns those of
     * the empty spawn conditions.
     */
    @Override
    public List<Selector<SpawnContext, SpawnCondition>> selectors() {
        return this.spawnConditions.selectors();
    }

    public static final Codec<Holder<BlossomVariant>> CODEC = RegistryFixedCodec.create(VariantRegistry.BLOSSOM_VARIANT_REGISTRY_KEY);
    public static final StreamCodec<RegistryFriendlyByteBuf, Holder<BlossomVariant>> STREAM_CODEC = ByteBufCodecs.holderRegistry(VariantRegistry.BLOSSOM_VARIANT_REGISTRY_KEY);

    /**
     * Wraps the texture that the renderer draws, decoded from the texture field.
     */
    public record AssetInfo(ClientAsset.ResourceTexture texture) {
        public static final Codec<AssetInfo> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                ClientAsset.ResourceTexture.CODEC.fieldOf("texture").forGetter(AssetInfo::texture)
        ).apply(instance, AssetInfo::new));
    }

}
