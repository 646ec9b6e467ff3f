// Stand-in for Forge's SpawnPlacementRegisterEvent (mod bus): each registration, merged with earlier ones by Operation, goes to SpawnPlacements.
package net.minecraftforge.event.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class SpawnPlacementRegisterEvent {
    public enum Operation { AND, OR, REPLACE }

    private final Map<EntityType<?>, SpawnPlacements.SpawnPredicate<?>> predicates = new HashMap<>();

    public static EventBus<SpawnPlacementRegisterEvent> getBus(BusGroup group) {
        return EventBus.create(group, SpawnPlacementRegisterEvent.class);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placementType, Heightmap.Types heightmap,
            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        SpawnPlacements.SpawnPredicate<T> old = (SpawnPlacements.SpawnPredicate<T>) predicates.get(type);
        SpawnPlacements.SpawnPredicate<T> merged = old == null || operation == Operation.REPLACE ? predicate
                : operation == Operation.AND ? (t, l, r, p, x) -> old.test(t, l, r, p, x) && predicate.test(t, l, r, p, x)
                : (t, l, r, p, x) -> old.test(t, l, r, p, x) || predicate.test(t, l, r, p, x);
        predicates.put(type, merged);
        // Passes the given placement type and heightmap even for AND and OR; Forge keeps those of
        // the earlier registration unless the operation is REPLACE.
        SpawnPlacements.register(type, placementType, heightmap, merged);
    }
}
