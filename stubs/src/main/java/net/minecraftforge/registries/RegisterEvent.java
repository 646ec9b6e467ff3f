// Stand-in for Forge's RegisterEvent (mod bus): posted once per registry; entries registered for that registry are created into it.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class RegisterEvent {
    private final ResourceKey<? extends Registry<?>> registryKey;

    public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey) { this.registryKey = registryKey; }

    public static EventBus<RegisterEvent> getBus(BusGroup group) { return EventBus.create(group, RegisterEvent.class); }

    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> key, Identifier name, Supplier<T> valueSupplier) {
        if (key != registryKey) return;
        T value = valueSupplier.get();
        ((MappedRegistry<T>) BuiltInRegistries.REGISTRY.getValue(key.identifier())).register(ResourceKey.create(key, name), value);
        if (value instanceof EntityDataSerializer<?> serializer) EntityDataSerializers.registerSerializer(serializer);
    }
}
