/*
 * A red panda variant pairs an awake texture and a sleeping texture with spawn-priority selectors
 * and is stored in the registry named by VariantRegistry.RED_PANDA_VARIANT_REGISTRY_KEY.
 * DIRECT_CODEC reads and writes the assets and spawn conditions. NETWORK_CODEC carries only the
 * assets and fills in empty spawn conditions. CODEC and STREAM_CODEC handle registry Holders,
 * which RedPandaRenderer resolves with value() to get both texture paths.
 */
package com.drarivex.ambient_expanded.common.entity.redpanda;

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

public record RedPandaVariant(RedPandaVariant.AssetInfo assetInfo, SpawnPrioritySelectors spawnConditions) implements PriorityProvider<SpawnContext, SpawnCondition> {

    public static final Codec<RedPandaVariant> DIRECT_CODEC = RecordCodecBuilder.create((instance) -> instance.group(
                RedPandaVariant.AssetInfo.CODEC.fieldOf("assets").forGetter(RedPandaVariant::assetInfo),
                SpawnPrioritySelectors.CODEC.fieldOf("spawn_conditions").forGetter(RedPandaVariant::spawnConditions)
            )
            .apply(instance, RedPandaVariant::new));

    /**
     * Without "spawn_conditions", decoding falls to the private constructor, which supplies
     * SpawnPrioritySelectors.EMPTY.
     */
    public static final Codec<RedPandaVariant> NETWORK_CODEC = RecordCodecBuilder.create((instance) -> instance.group(
                RedPandaVariant.AssetInfo.CODEC.fieldOf("assets").forGetter(RedPandaVariant::assetInfo)
            )
            .apply(instance, RedPandaVariant::new));

    private RedPandaVariant(AssetInfo assetInfo) {
        this(assetInfo, SpawnPrioritySelectors.EMPTY);
    }

    /**
     * Returns the stored selectors for priority-based variant choice; it is an empty list for
     * variants decoded from NETWORK_CODEC.
     */
    public List<Selector<SpawnContext, SpawnCondition>> selectors() {
        return this.spawnConditions.selectors();
    }

    /**
     * Both textures are required fields: "texture" for the awake look and "sleeping_texture" for
     * the sleeping one, and the renderer picks between them by the sleeping flag.
     */
    public record AssetInfo(ClientAsset.ResourceTexture texture, ClientAsset.ResourceTexture Sleepingtexture) {
        public static final Codec<RedPandaVariant.AssetInfo> CODEC = RecordCodecBuilder.create((instance) -> instance.group(
                    ClientAsset.ResourceTexture.CODEC.fieldOf("texture").forGetter(RedPandaVariant.AssetInfo::texture),
                    ClientAsset.ResourceTexture.CODEC.fieldOf("sleeping_texture").forGetter(RedPandaVariant.AssetInfo::Sleepingtexture)
                )
                .apply(instance, RedPandaVariant.AssetInfo::new));
    }

    /**
     * Encodes the holder as a reference into the red panda variant registry, so only registered
     * variants can be written or read.
     */
    public static final Codec<Holder<RedPandaVariant>> CODEC = RegistryFixedCodec.create(VariantRegistry.RED_PANDA_VARIANT_REGISTRY_KEY);
    /**
     * Sends the holder over the network by its registry entry.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, Holder<RedPandaVariant>> STREAM_CODEC = ByteBufCodecs.holderRegistry(VariantRegistry.RED_PANDA_VARIANT_REGISTRY_KEY);
}
