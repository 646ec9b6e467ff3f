// Stand-in for Minecraft's RegistryOps: DynamicOps that also give codecs access to the registries (by key).
package net.minecraft.resources;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;

public class RegistryOps<T> implements DynamicOps<T> {
    private final DynamicOps<T> delegate;
    private final HolderLookup.Provider lookupProvider;

    private RegistryOps(DynamicOps<T> delegate, HolderLookup.Provider lookupProvider) { this.delegate = delegate; this.lookupProvider = lookupProvider; }

    public static <T> RegistryOps<T> create(DynamicOps<T> delegate, HolderLookup.Provider lookupProvider) { return new RegistryOps<>(delegate, lookupProvider); }

    public <E> Optional<HolderLookup.RegistryLookup<E>> lookup(ResourceKey<? extends Registry<? extends E>> registryKey) { return lookupProvider.<E>lookup(registryKey).map(r -> r); }

    public T createString(String value) { return delegate.createString(value); }

    public T createNumeric(Number value) { return delegate.createNumeric(value); }

    public T createBoolean(boolean value) { return delegate.createBoolean(value); }

    public T createList(Stream<T> values) { return delegate.createList(values); }

    public T createMap(Map<String, T> values) { return delegate.createMap(values); }

    public DataResult<String> getStringValue(T input) { return delegate.getStringValue(input); }

    public DataResult<Number> getNumberValue(T input) { return delegate.getNumberValue(input); }

    public DataResult<Boolean> getBooleanValue(T input) { return delegate.getBooleanValue(input); }

    public DataResult<Stream<T>> getStream(T input) { return delegate.getStream(input); }

    public DataResult<Map<String, T>> getMapValues(T input) { return delegate.getMapValues(input); }
}
