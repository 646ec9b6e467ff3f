// Stand-in for Minecraft's VariantUtils: a mob's default variant, and its variant saved as "variant": "<id>".
package net.minecraft.world.entity.variant;

import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class VariantUtils {
    public static <T> Holder<T> getDefaultOrAny(RegistryAccess registryAccess, ResourceKey<T> key) {
        Registry<T> registry = registryAccess.lookupOrThrow(key.<T>registryKey());
        return registry.get(key).or(registry::getAny).orElseThrow(() -> new IllegalStateException("Empty registry " + registry.key()));
    }

    public static <T> void writeVariant(ValueOutput output, Holder<T> variant) { variant.unwrapKey().ifPresent(key -> output.store("variant", Identifier.CODEC, key.identifier())); }

    public static <T> Optional<Holder<T>> readVariant(ValueInput input, ResourceKey<? extends Registry<T>> registryKey) {
        return input.read("variant", ResourceKey.codec(registryKey)).flatMap(key -> input.lookup().<T>lookupOrThrow(registryKey).get(key)).map(holder -> holder);
    }
}
