/*
 * Checks the blossom mob: glow berries set its home where it stands, it flies to a farmland crop
 * and grows it one stage, it is hurt after more than a second in water, and its spawn rule accepts
 * grass but not stone. Each test builds its scene in the level of the Mobs base class with that
 * class's helpers.
 */
package com.drarivex.ambient_expanded.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.ambient_expanded.common.entity.blossom.BlossomEntity;
import com.drarivex.ambient_expanded.registry.EntityRegistry;
import java.util.stream.IntStream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class BlossomTest extends Mobs {
    final EntityType<BlossomEntity> blossom = EntityRegistry.BLOSSOM.get();

    @Test
    void glowBerriesMakeWhereItIsItsHome() {
        BlossomEntity b = spawn(blossom, p.offset(5, 0, 5));
        Player player = new Player(level);
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.GLOW_BERRIES));
        // Feeding glow berries succeeds.
        assertEquals(InteractionResult.SUCCESS, b.interact(player, InteractionHand.MAIN_HAND));
        // The home becomes the block the blossom stands on.
        assertEquals(b.blockPosition(), b.getHomePosition());
        // A spot 30 blocks away lies outside the home.
        assertFalse(b.isWithinHome(b.blockPosition().offset(30, 0, 0)));
        // The single berry is used up.
        assertTrue(player.getMainHandItem().isEmpty());
    }

    @Test
    void itGoesToACropOnFarmlandAndGrowsItOneStage() {
        fill(30, 0, 0, Blocks.STONE);
        BlockPos crop = new BlockPos(6, 1, 3);
        level.setBlock(crop.below(), Blocks.FARMLAND.defaultBlockState(), 3);
        level.setBlock(crop, Blocks.WHEAT.defaultBlockState(), 3);
        BlossomEntity b = spawn(blossom, p);
        b.setHomeTo(crop, 2); // a home at the garden keeps it from flying off
        CropBlock wheat = (CropBlock) Blocks.WHEAT;
        // Waits up to 20000 ticks for the first growth stage.
        until(() -> wheat.getAge(level.getBlockState(crop)) > 0, 20000);
        // It grows exactly one stage, not more.
        assertEquals(1, wheat.getAge(level.getBlockState(crop)));
        // The blossom ends within about 1.4 blocks of the crop's bottom centre, a squared distance
        // under 2.
        assertTrue(b.distanceToSqr(Vec3.atBottomCenterOf(crop)) < 2);
    }

    @Test
    void isHurtOnceInWaterLongerThanOneSecond() {
        fill(16, 0, 0, Blocks.STONE);
        fill(16, 1, 6, Blocks.WATER);
        BlossomEntity b = spawn(blossom, p);
        ticks(20);
        // Still at full health after 20 ticks, one second in water.
        assertEquals(b.getMaxHealth(), b.getHealth());
        ticks(2);
        // Hurt by tick 22.
        assertTrue(b.getHealth() < b.getMaxHealth());
    }

    @Test
    void spawnsOnlyOnBlossomSpawnsOnBlocks() {
        // Seeded so the spawn checks repeat the same way on every run.
        RandomSource random = RandomSource.create(1);
        level.setBlock(p.above(3), Blocks.STONE.defaultBlockState(), 3); // the rule wants cover overhead
        for (Block ground : new Block[]{Blocks.GRASS_BLOCK, Blocks.STONE}) {
            level.setBlock(p.below(), ground.defaultBlockState(), 3);
            // With 40 tries, grass must allow a spawn at least once and stone never.
            assertEquals(ground == Blocks.GRASS_BLOCK, IntStream.range(0, 40)
                    .anyMatch(i -> SpawnPlacements.checkSpawnRules(blossom, level, EntitySpawnReason.NATURAL, p, random)));
        }
    }
}
