// Stand-in for Forge's ForgeRegistries: the Forge-added registry the mod names (entity data serializers), listed in the registry of registries.
package net.minecraftforge.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class ForgeRegistries {
    private static final MappedRegistry<EntityDataSerializer<?>> SERIALIZERS =
            BuiltInRegistries.register(new MappedRegistry<>(ResourceKey.createRegistryKey(Identifier.fromNamespaceAndPath("forge", "entity_data_serializers"))));
    public static final IForgeRegistry<EntityDataSerializer<?>> ENTITY_DATA_SERIALIZERS = SERIALIZERS::key;
}
