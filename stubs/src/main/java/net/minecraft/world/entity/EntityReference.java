// Stand-in for Minecraft's EntityReference: an entity kept by UUID, resolved through the level.
package net.minecraft.world.entity;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.world.level.Level;

public record EntityReference<T extends Entity>(UUID getUUID) {
    /**
     * Keeps only the UUID, while vanilla also holds on to the entity object it is given.
     */
    public static <T extends Entity> EntityReference<T> of(T entity) { return new EntityReference<>(entity.getUUID()); }
    public static <T extends Entity> EntityReference<T> of(UUID uuid) { return new EntityReference<>(uuid); }
    public boolean matches(Entity e) { return getUUID.equals(e.getUUID()); }

    @Nullable
    public T getEntity(Level level, Class<T> type) { return type.isInstance(level.getEntity(getUUID)) ? type.cast(level.getEntity(getUUID)) : null; }
}
