/*
 * Registers one tree decorator type and two world-gen features under the ambient_expanded
 * namespace. Each is built with the codec that decodes its configuration from data.
 */
package com.drarivex.ambient_expanded.registry;

import com.drarivex.ambient_expanded.common.worldgen.HangingMossFeature;
import com.drarivex.ambient_expanded.common.worldgen.SnowyFlowerFeature;
import com.drarivex.ambient_expanded.common.worldgen.TreeMushroomDecorator;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.BlockColumnConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.registries.DeferredRegister;

@SuppressWarnings("all")
public class FeatureRegistry {
    public static final DeferredRegister<TreeDecoratorType<?>> TREE = DeferredRegister.create(Registries.TREE_DECORATOR_TYPE, "ambient_expanded");
    public static final DeferredRegister<Feature<?>> FEATURE = DeferredRegister.create(Registries.FEATURE, "ambient_expanded");

    /**
     * Registered as "trunk_mushroom" rather than the field's name, and data files refer to that
     * id.
     */
    public static final Supplier<TreeDecoratorType<TreeMushroomDecorator>> TREE_MUSHROOMS = TREE.register("trunk_mushroom", () -> new TreeDecoratorType<>(TreeMushroomDecorator.CODEC));

    /**
     * Reads a single-block configuration, so data placing this feature must use that shape.
     */
    public static final Supplier<Feature<SimpleBlockConfiguration>> SNOWY_FLOWER = FEATURE.register("snowy_flower", () -> new SnowyFlowerFeature(SimpleBlockConfiguration.CODEC));

    /**
     * Reads a block-column configuration, which data for hanging moss must follow.
     */
    public static final Supplier<Feature<BlockColumnConfiguration>> HANGING_MOSS = FEATURE.register("hanging_moss", () -> new HangingMossFeature(BlockColumnConfiguration.CODEC));

}
