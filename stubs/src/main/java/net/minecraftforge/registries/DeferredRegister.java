// Stand-in for Forge's DeferredRegister: named suppliers; once hooked on the mod bus, RegisterEvent creates them into the registry.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.bus.BusGroup;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modid) { this.registryKey = registryKey; this.modid = modid; }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) { return new DeferredRegister<>(key, modid); }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry.getRegistryKey(), modid); }

    /**
     * Forge rejects a repeated name or a call after RegisterEvent has fired; this stub does
     * neither.
     */
    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<T> object = new RegistryObject<>(ResourceKey.create(registryKey, Identifier.fromNamespaceAndPath(modid, name)));
        entries.put(object, supplier);
        return (RegistryObject<I>) object;
    }

    /**
     * Forge throws on a second call, while here each call adds another listener.
     */
    public void register(BusGroup modBusGroup) {
        RegisterEvent.getBus(modBusGroup).addListener(event -> entries.forEach((object, supplier) ->
                event.register(registryKey, object.getId(), () -> object.value = supplier.get())));
    }

    public Collection<RegistryObject<T>> getEntries() { return entries.keySet(); }
}
