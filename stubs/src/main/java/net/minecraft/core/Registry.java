// Stand-in for Minecraft's Registry: entries by id/key/value, holders and tags. MappedRegistry is the implementation.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;

public interface Registry<T> extends HolderLookup.RegistryLookup<T> {
    ResourceKey<? extends Registry<T>> key();

    Optional<Holder.Reference<T>> getAny();

    Set<Identifier> keySet();

    Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag);

    default Optional<Holder<T>> getRandomElementOf(TagKey<T> tag, RandomSource random) {
        List<Holder<T>> holders = new ArrayList<>();
        getTagOrEmpty(tag).forEach(holders::add);
        return holders.isEmpty() ? Optional.empty() : Optional.of(holders.get(random.nextInt(holders.size())));
    }
}
