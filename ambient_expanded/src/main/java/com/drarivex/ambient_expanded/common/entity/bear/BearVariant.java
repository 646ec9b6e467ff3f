/*
 * A data-driven bear variant: a texture asset plus spawn-priority selectors. Full entries are
 * decoded with DIRECT_CODEC, and entities refer to them by registry holder through CODEC on disk
 * and STREAM_CODEC on the network. NETWORK_CODEC carries only the assets, so a variant rebuilt
 * from it uses the private constructor and gets empty spawn conditions. selectors() feeds those
 * conditions to PriorityProvider.pick when BearEntity chooses a variant at spawn.
 */
package com.drarivex.ambient_expanded.common.entity.bear;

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

public record BearVariant(BearVariant.AssetInfo assetInfo, SpawnPrioritySelectors spawnConditions) implements PriorityProvider<SpawnContext, SpawnCondition> {
    /**
     * The full entry holds an "assets" object with a "texture" field and a "spawn_conditions"
     * field, and both are required.
     */
    public static final Codec<BearVariant> DIRECT_CODEC = RecordCodecBuilder.create(instance -> {
        return instance.group(
                        BearVariant.AssetInfo.CODEC.fieldOf("assets").forGetter(BearVariant::assetInfo),
                        SpawnPrioritySelectors.CODEC.fieldOf("spawn_conditions").forGetter(BearVariant::spawnConditions)
                )
                .apply(instance, BearVariant::new);
    });
    /**
     * Clients only need the texture to draw a bear, so spawn conditions are left out of this form.
     */
    public static final Codec<BearVariant> NETWORK_CODEC = RecordCodecBuilder.create(instance -> {
        return instance.group(
                        BearVariant.AssetInfo.CODEC.fieldOf("assets").forGetter(BearVariant::assetInfo)
                )
                .apply(instance, BearVariant::new);
    });

    /**
     * Used only when decoding the network form, so that variant gets SpawnPrioritySelectors.EMPTY.
     */
    private BearVariant(AssetInfo assetInfo) {
        this(assetInfo, SpawnPrioritySelectors.EMPTY);
    }

    /**
     * Required by PriorityProvider; it hands over the selectors held in spawnConditions.
     */
    public List<PriorityProvider.Selector<SpawnContext, SpawnCondition>> selectors() {
        return this.spawnConditions.selectors();
    }

    /**
     * Encodes a variant as a reference to its registry entry, not as its full contents, so saved
     * data and components stay small and always point at the registered entry.
     */
    public static final Codec<Holder<BearVariant>> CODEC = RegistryFixedCodec.create(VariantRegistry.BEAR_VARIANT_REGISTRY_KEY);
    public static final StreamCodec<RegistryFriendlyByteBuf, Holder<BearVariant>> STREAM_CODEC;

    public record AssetInfo(ClientAsset.ResourceTexture texture) {
        public static final Codec<AssetInfo> CODEC = RecordCodecBuilder.create(
                instance -> instance.group(
                                ClientAsset.ResourceTexture.CODEC.fieldOf("texture").forGetter(AssetInfo::texture)
                        )
                        .apply(instance, AssetInfo::new)
        );
    }

    static {
        // Sends a variant holder as a reference into the bear variant registry, which the client
        // resolves against its own synced copy.
        STREAM_CODEC = ByteBufCodecs.holderRegistry(VariantRegistry.BEAR_VARIANT_REGISTRY_KEY);
    }
}
