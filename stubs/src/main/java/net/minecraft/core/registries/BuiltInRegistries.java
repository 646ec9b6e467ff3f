// Stand-in for Minecraft's BuiltInRegistries: the static registries, listed in REGISTRY (the registry of registries).
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

public class BuiltInRegistries {
    public static final MappedRegistry<Registry<?>> REGISTRY = new MappedRegistry<>(ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("root")));
    /**
     * BLOCK, ITEM and ENTITY_TYPE are plain registries here, while vanilla makes them defaulted
     * registries that fall back to air, air and pig for unknown ids.
     */
    public static final MappedRegistry<Block> BLOCK = register(new MappedRegistry<>(Registries.BLOCK));
    public static final MappedRegistry<Item> ITEM = register(new MappedRegistry<>(Registries.ITEM));
    public static final MappedRegistry<EntityType<?>> ENTITY_TYPE = register(new MappedRegistry<>(Registries.ENTITY_TYPE));
    public static final MappedRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = register(new MappedRegistry<>(Registries.BLOCK_ENTITY_TYPE));
    public static final MappedRegistry<DataComponentType<?>> DATA_COMPONENT_TYPE = register(new MappedRegistry<>(Registries.DATA_COMPONENT_TYPE));
    public static final MappedRegistry<SoundEvent> SOUND_EVENT = register(new MappedRegistry<>(Registries.SOUND_EVENT));
    public static final MappedRegistry<ParticleType<?>> PARTICLE_TYPE = register(new MappedRegistry<>(Registries.PARTICLE_TYPE));
    public static final MappedRegistry<Feature<?>> FEATURE = register(new MappedRegistry<>(Registries.FEATURE));
    public static final MappedRegistry<TreeDecoratorType<?>> TREE_DECORATOR_TYPE = register(new MappedRegistry<>(Registries.TREE_DECORATOR_TYPE));
    public static final MappedRegistry<CreativeModeTab> CREATIVE_MODE_TAB = register(new MappedRegistry<>(Registries.CREATIVE_MODE_TAB));

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <R extends MappedRegistry<?>> R register(R registry) {
        REGISTRY.register((ResourceKey) ResourceKey.create((ResourceKey) REGISTRY.key(), registry.key().identifier()), registry);
        return registry;
    }
}
