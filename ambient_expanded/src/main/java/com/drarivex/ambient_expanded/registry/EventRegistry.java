/*
 * Gives every Monster that joins a level a goal to flee red pandas while they are scaring.
 */
package com.drarivex.ambient_expanded.registry;

import com.drarivex.ambient_expanded.common.entity.redpanda.RedPandaEntity;

import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class EventRegistry {
    public static void JoinLevelEvent(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof Monster mob) {
            // Lower priority numbers run first. Fleeing starts within 12 blocks at speed 1.0, or
            // 1.2 inside 7 blocks.
            mob.goalSelector.addGoal(1, new AvoidEntityGoal<>(mob, RedPandaEntity.class, 12.0F, 1.0D, 1.2F, entity -> ((RedPandaEntity) entity).isScaring()));

        }
    }


}
