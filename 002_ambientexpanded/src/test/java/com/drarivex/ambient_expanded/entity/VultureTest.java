package com.drarivex.ambient_expanded.entity;

import static com.drarivex.ambient_expanded.entity.CluckshroomTest.*;
import static net.minecraft.world.entity.EntitySpawnReason.NATURAL;
import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.ambient_expanded.common.entity.vulture.VultureEntity;
import com.drarivex.ambient_expanded.registry.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class VultureTest {
    final ServerLevel level = level();
    final EntityType<VultureEntity> type = EntityRegistry.VULTURE.get();

    @Test
    void spawnsWithItsDataVariantPlaysFluWhileFlyingAndGroundOnTheGround() {
        var v = type.spawn(level, new BlockPos(0, 70, 0), NATURAL);
        assertEquals("ambient_expanded:textures/entity/vulture.png", v.getVariant().value().assetInfo().texture().texturePath().toString());
        level.tick();
        assertTrue(v.FLU.isStarted() && !v.GROUND.isStarted());
        until(level, v::onGround, 2000);
        assertTrue(v.GROUND.isStarted() && !v.FLU.isStarted());
    }

    @Test
    void shortCactusPricksOthersButNotTheVultureWhichIsImmuneToCactus() {
        for (int x : new int[] {0, 3}) {
            level.setBlock(new BlockPos(x, 63, 0), Blocks.SAND.defaultBlockState(), 3);
            level.setBlock(new BlockPos(x, 64, 0), BlockRegistry.SHORT_CACTUS.get().defaultBlockState(), 3);
        }
        var v = type.spawn(level, P, NATURAL);
        var zombie = EntityType.ZOMBIE.spawn(level, new BlockPos(3, 64, 0), NATURAL);
        level.tick();
        assertEquals(v.getMaxHealth(), v.getHealth());
        assertEquals(zombie.getMaxHealth() - 1, zombie.getHealth());
        assertFalse(type.isBlockDangerous(Blocks.CACTUS.defaultBlockState()));
        assertTrue(EntityType.ZOMBIE.isBlockDangerous(Blocks.CACTUS.defaultBlockState()));
    }
}
