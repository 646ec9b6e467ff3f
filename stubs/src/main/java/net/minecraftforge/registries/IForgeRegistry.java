// Stand-in for Forge's IForgeRegistry: a registry Forge adds beside the vanilla ones, known by its key.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public interface IForgeRegistry<V> {
    ResourceKey<? extends Registry<V>> getRegistryKey();
}
