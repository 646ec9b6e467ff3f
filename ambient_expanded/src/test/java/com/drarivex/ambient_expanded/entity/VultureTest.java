/*
 * Checks that a spawned vulture carries its data variant's texture and switches from its FLY
 * animation to its GROUND animation when it lands. The grass layer from Mobs lies at y 63, so the
 * vulture spawned at y 70 starts in the air.
 */
package com.drarivex.ambient_expanded.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.ambient_expanded.common.entity.vulture.VultureEntity;
import com.drarivex.ambient_expanded.registry.EntityRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import org.junit.jupiter.api.Test;

class VultureTest extends Mobs {
    { grass(); }
    final EntityType<VultureEntity> type = EntityRegistry.VULTURE.get();

    @Test
    void spawnsWithItsDataVariantPlaysFluWhileFlyingAndGroundOnTheGround() {
        var v = spawn(type, new BlockPos(0, 70, 0));
        assertEquals("ambient_expanded:textures/entity/vulture.png", v.getVariant().value().assetInfo().texture().texturePath().toString());
        level.tick();
        // One tick after spawning in the air only FLY runs; once it is on the ground, within 2000
        // ticks, only GROUND runs.
        assertTrue(v.FLY.isStarted() && !v.GROUND.isStarted());
        until(v::onGround, 2000);
        assertTrue(v.GROUND.isStarted() && !v.FLY.isStarted());
    }
}
