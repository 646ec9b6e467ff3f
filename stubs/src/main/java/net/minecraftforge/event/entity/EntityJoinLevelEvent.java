// Stand-in for Forge's EntityJoinLevelEvent: posted on BUS when a level adds an entity.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class EntityJoinLevelEvent {
    public static final EventBus<EntityJoinLevelEvent> BUS = EventBus.create(EntityJoinLevelEvent.class);
    private final Entity entity;

    public EntityJoinLevelEvent(Entity entity) { this.entity = entity; }

    public Entity getEntity() { return entity; }
}
