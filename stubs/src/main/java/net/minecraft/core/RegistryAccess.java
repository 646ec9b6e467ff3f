// Stand-in for Minecraft's RegistryAccess: every registry (built-in and datapack) by key.
package net.minecraft.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
    <E> Optional<Registry<E>> lookup(ResourceKey<? extends Registry<? extends E>> registryKey);

    default <E> Registry<E> lookupOrThrow(ResourceKey<? extends Registry<? extends E>> registryKey) {
        return this.<E>lookup(registryKey).orElseThrow(() -> new IllegalStateException("Missing registry: " + registryKey));
    }

    class ImmutableRegistryAccess implements RegistryAccess {
        private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

        /**
         * A later registry with the same key replaces the earlier one, unlike Minecraft, which
         * throws on a duplicate key.
         */
        public ImmutableRegistryAccess(Collection<? extends Registry<?>> registries) { registries.forEach(r -> this.registries.put(r.key(), r)); }

        @SuppressWarnings("unchecked")
        public <E> Optional<Registry<E>> lookup(ResourceKey<? extends Registry<? extends E>> registryKey) { return Optional.ofNullable((Registry<E>) registries.get(registryKey)); }
    }
}
