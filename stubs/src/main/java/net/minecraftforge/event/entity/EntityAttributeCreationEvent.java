// Stand-in for Forge's EntityAttributeCreationEvent (mod bus): the mod's entity types get their default attributes.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class EntityAttributeCreationEvent {
    public static EventBus<EntityAttributeCreationEvent> getBus(BusGroup group) { return EventBus.create(group, EntityAttributeCreationEvent.class); }

    /**
     * No duplicate check; Forge's event throws when an entity type repeats.
     */
    public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier map) { DefaultAttributes.put(entity, map); }
}
