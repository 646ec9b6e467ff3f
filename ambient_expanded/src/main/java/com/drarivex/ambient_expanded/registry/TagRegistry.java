/*
 * Declares tag keys for items, blocks and a biome under "ambient_expanded". These keys are only
 * names; what each tag contains comes from data-pack tag files, and a tag with no file is empty,
 * so membership checks against it return false.
 */
package com.drarivex.ambient_expanded.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

public class TagRegistry {
    /**
     * ItemTags.create and BlockTags.create bind the key to the item or block registry; the biome
     * tag gives Registries.BIOME to TagKey.create explicitly.
     */
    public static final TagKey<Item> HOLLOW_LOGS = ItemTags.create(Identifier.fromNamespaceAndPath("ambient_expanded", "hollow_logs"));
    public static final TagKey<Biome> IS_BIRCH_FOREST = TagKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("ambient_expanded", "is_birch_forest"));
    public static final TagKey<Block> BONEMEAL_FROST_FLOWERS = BlockTags.create(Identifier.fromNamespaceAndPath("ambient_expanded", "bonemeal_frost_flowers"));
    public static final TagKey<Block> BLOSSOM_SPAWNS_ON = BlockTags.create(Identifier.fromNamespaceAndPath("ambient_expanded", "blossom_spawns_on"));
}
