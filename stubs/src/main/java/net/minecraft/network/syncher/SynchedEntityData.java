// Stand-in for Minecraft's SynchedEntityData: an entity's synched values; a change calls the holder's onSyncedDataUpdated.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> ID_REGISTRY = new HashMap<>();
    private final SyncedDataHolder entity;
    private final Map<EntityDataAccessor<?>, Object> values;

    private SynchedEntityData(SyncedDataHolder entity, Map<EntityDataAccessor<?>, Object> values) { this.entity = entity; this.values = values; }

    /**
     * Ids have no upper limit here, while Minecraft throws once an id passes 254.
     */
    public static synchronized <T> EntityDataAccessor<T> defineId(Class<? extends SyncedDataHolder> clazz, EntityDataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> c = clazz; c != null && id == 0; c = c.getSuperclass()) id = ID_REGISTRY.getOrDefault(c, -1) + 1;
        ID_REGISTRY.put(clazz, id);
        return new EntityDataAccessor<>(id, serializer);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> accessor) {
        if (!values.containsKey(accessor)) throw new IllegalArgumentException("Data value id not defined: " + accessor.id() + " in " + entity);
        return (T) values.get(accessor);
    }

    public <T> void set(EntityDataAccessor<T> accessor, T value) {
        if (!Objects.equals(get(accessor), value)) {
            values.put(accessor, value);
            entity.onSyncedDataUpdated(accessor);
        }
    }

    public static class Builder {
        private final SyncedDataHolder entity;
        private final Map<EntityDataAccessor<?>, Object> values = new IdentityHashMap<>();

        public Builder(SyncedDataHolder entity) { this.entity = entity; }

        public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
            // Duplicates are found by accessor identity, so a second accessor with the same id
            // gets through. Minecraft keys by id and throws.
            if (values.put(accessor, value) != null) throw new IllegalArgumentException("Duplicate id value for " + accessor.id());
            return this;
        }

        /**
         * Undefined ids below the highest are not rejected, while Minecraft's build throws for
         * them.
         */
        public SynchedEntityData build() { return new SynchedEntityData(entity, values); }
    }
}
