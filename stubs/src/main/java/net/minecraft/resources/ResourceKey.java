// Stand-in for Minecraft's ResourceKey: an interned (registry id, entry id) pair, so keys compare with ==.
package net.minecraft.resources;

import com.mojang.serialization.Codec;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;

public final class ResourceKey<T> {
    /**
     * Keys are held strongly here and never dropped, while vanilla interns them in a weak-valued
     * map.
     */
    private static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
    private final Identifier registryName;
    private final Identifier identifier;

    private ResourceKey(Identifier registryName, Identifier identifier) { this.registryName = registryName; this.identifier = identifier; }

    @SuppressWarnings("unchecked")
    private static <T> ResourceKey<T> intern(Identifier registryName, Identifier identifier) {
        return (ResourceKey<T>) VALUES.computeIfAbsent(registryName + " / " + identifier, k -> new ResourceKey<>(registryName, identifier));
    }

    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, Identifier identifier) { return intern(registryKey.identifier, identifier); }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier registryName) { return intern(Identifier.withDefaultNamespace("root"), registryName); }

    public static <T> Codec<ResourceKey<T>> codec(ResourceKey<? extends Registry<T>> registryKey) { return Identifier.CODEC.xmap(id -> create(registryKey, id), ResourceKey::identifier); }

    public Identifier identifier() { return identifier; }

    public <E> ResourceKey<Registry<E>> registryKey() { return createRegistryKey(registryName); }

    @Override
    public String toString() { return "ResourceKey[" + registryName + " / " + identifier + "]"; }
}
