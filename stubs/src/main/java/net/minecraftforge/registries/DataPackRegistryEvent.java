// Stand-in for Forge's DataPackRegistryEvent: NewRegistry (posted on BUS) collects the datapack registries the loader then fills from data/.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class DataPackRegistryEvent {
    public static class NewRegistry {
        public static final EventBus<NewRegistry> BUS = EventBus.create(NewRegistry.class);
        private final List<DataPackRegistryData<?>> registries = new ArrayList<>();

        public record DataPackRegistryData<T>(ResourceKey<Registry<T>> key, Codec<T> codec, Codec<T> networkCodec) {}

        /**
         * The network codec is only kept here; Forge uses it to sync the registry to clients.
         */
        public <T> void dataPackRegistry(ResourceKey<Registry<T>> key, Codec<T> codec, Codec<T> networkCodec) { registries.add(new DataPackRegistryData<>(key, codec, networkCodec)); }

        public List<DataPackRegistryData<?>> getRegistries() { return registries; }
    }
}
