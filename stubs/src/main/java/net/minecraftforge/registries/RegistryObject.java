// Stand-in for Forge's RegistryObject: a deferred entry, filled when its DeferredRegister's registry is registered.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceKey<T> key;
    T value;

    RegistryObject(ResourceKey<T> key) { this.key = key; }

    public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + key.identifier()); }

    public Identifier getId() { return key.identifier(); }
}
