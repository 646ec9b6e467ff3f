/*
 * Describes a deer variant as a registry entry that pairs a texture with spawn conditions.
 * DIRECT_CODEC reads both fields from data, while NETWORK_CODEC carries only the assets and
 * rebuilds the variant with empty spawn selectors. CODEC and STREAM_CODEC encode a variant as a
 * reference to its registry entry, which is how DeerEntity saves and syncs it. Spawn selection
 * reads the selectors through the PriorityProvider interface.
 */
package com.drarivex.ambient_expanded.common.entity.deer;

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

public record DeerVariant(DeerVariant.AssetInfo assetInfo, SpawnPrioritySelectors spawnConditions) implements PriorityProvider<SpawnContext, SpawnCondition> {
	public static final Codec<DeerVariant> DIRECT_CODEC = RecordCodecBuilder.create(i -> i.group(AssetInfo.CODEC.fieldOf("assets").forGetter(DeerVariant::assetInfo), SpawnPrioritySelectors.CODEC.fieldOf("spawn_conditions").forGetter(DeerVariant::spawnConditions)).apply(i, DeerVariant::new));
	/**
	 * Only assets are sent; the private constructor fills in SpawnPrioritySelectors.EMPTY.
	 */
	public static final Codec<DeerVariant> NETWORK_CODEC = RecordCodecBuilder.create(i -> i.group(AssetInfo.CODEC.fieldOf("assets").forGetter(DeerVariant::assetInfo)).apply(i, DeerVariant::new));
	private DeerVariant(AssetInfo assetInfo) {
		this(assetInfo, SpawnPrioritySelectors.EMPTY);
	}

	@Override
	public List<Selector<SpawnContext, SpawnCondition>> selectors() {
		// Hands the data-defined selectors to PriorityProvider.pick in
		// DeerEntity.selectVariantToSpawn.
		return spawnConditions.selectors();
	}
	/**
	 * Refers to a variant only by its registry entry, so it cannot hold an unregistered variant.
	 */
	public static final Codec<Holder<DeerVariant>> CODEC = RegistryFixedCodec.create(VariantRegistry.DEER_VARIANT_REGISTRY_KEY);
	/**
	 * Sends a variant over the network as a registry reference rather than its full contents.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Holder<DeerVariant>> STREAM_CODEC = ByteBufCodecs.holderRegistry(VariantRegistry.DEER_VARIANT_REGISTRY_KEY);
	public record AssetInfo(ClientAsset.ResourceTexture texture) {
		/**
		 * Reads the texture from the "texture" field under "assets".
		 */
		public static final Codec<AssetInfo> CODEC = RecordCodecBuilder.create(i -> i.group(ClientAsset.ResourceTexture.CODEC.fieldOf("texture").forGetter(AssetInfo::texture)).apply(i, AssetInfo::new));
	}
}
