// Stand-in for Minecraft's MappedRegistry: entries in insertion-ordered maps; tags bound by bindTag (loader, vanilla Blocks).
package net.minecraft.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, List<Holder<T>>> tags = new HashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    /**
     * Duplicate values and a frozen registry are not checked here: registering one value under a
     * second key just repoints the value lookup. Minecraft's MappedRegistry throws on a duplicate
     * value and on any registration after freezing.
     */
    public Holder.Reference<T> register(ResourceKey<T> key, T value) {
        if (byId.containsKey(key.identifier())) throw new IllegalStateException("Duplicate registration of " + key);
        Holder.Reference<T> holder = new Holder.Reference<>(key, value);
        byId.put(key.identifier(), holder);
        byValue.put(value, holder);
        return holder;
    }

    public void bindTag(TagKey<T> tag, List<Holder<T>> holders) {
        List<Holder<T>> old = tags.put(tag, List.copyOf(holders));
        if (old != null) old.forEach(h -> { if (h instanceof Holder.Reference<T> r) r.tags.remove(tag); });
        holders.forEach(h -> { if (h instanceof Holder.Reference<T> r) r.tags.add(tag); });
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    public @Nullable T getValue(Identifier id) { return byId.containsKey(id) ? byId.get(id).value() : null; }

    public @Nullable Identifier getKey(T value) { return byValue.containsKey(value) ? byValue.get(value).key().identifier() : null; }

    public Optional<Holder.Reference<T>> get(ResourceKey<T> key) { return Optional.ofNullable(byId.get(key.identifier())); }

    public Optional<Holder.Reference<T>> getAny() { return byId.values().stream().findFirst(); }

    public Stream<Holder.Reference<T>> listElements() { return new ArrayList<>(byId.values()).stream(); }

    public Set<Identifier> keySet() { return byId.keySet(); }

    public Holder<T> wrapAsHolder(T value) { return byValue.containsKey(value) ? byValue.get(value) : Holder.direct(value); }

    public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag) { return tags.getOrDefault(tag, List.of()); }

    @Override
    public String toString() { return "Registry[" + key.identifier() + "]"; }
}
