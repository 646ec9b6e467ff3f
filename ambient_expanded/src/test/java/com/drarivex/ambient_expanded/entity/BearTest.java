/*
 * Checks the bear's anger, scratching, fishing and provoked attack, tick by tick, with the helpers
 * of the Mobs base class. Each test has one bear and one player. The player joins the level only
 * in the provoked-attack test. Bounds are in ticks at 20 a second, so 400 to 780 ticks means 20 to
 * 39 seconds.
 */
package com.drarivex.ambient_expanded.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.ambient_expanded.common.entity.bear.BearEntity;
import com.drarivex.ambient_expanded.registry.EntityRegistry;
import java.util.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class BearTest extends Mobs {
    final BearEntity bear = spawn(EntityRegistry.BEAR.get(), p);
    final Player player = new Player(level);

    @Test
    void angerAtItsTargetLasts20To39SecondsThenEnds() {
        ticks(1000); // a world some time after its start
        player.setPos(60, 1, 0); // too far to walk to
        bear.setTarget(player);
        // One tick turns the set target into anger at the player.
        level.tick();
        assertTrue(bear.isAngry());
        assertTrue(bear.getPersistentAngerTarget().matches(player));
        int t = until(() -> !bear.isAngry(), 1000);
        // 400 to 780 ticks, that is 20 to 39 seconds.
        assertTrue(t >= 400 && t <= 780);
        // When anger ends, both the target and the persistent anger target are cleared.
        assertNull(bear.getTarget());
        assertNull(bear.getPersistentAngerTarget());
    }

    @Test
    void scratchesFor10SecondsAndRestsAtLeast10Between() {
        // 80 scratch cycles.
        for (int i = 0; i < 80; i++) {
            // After the first cycle, the wait before scratching again must be at least 199 ticks.
            // The first wait has no lower bound.
            assertTrue(until(() -> bear.SCRATCH.isStarted(), 60000) >= 199 || i == 0);
            int t = until(() -> !bear.SCRATCH.isStarted(), 400);
            // A scratch lasts 190 to 201 ticks, about 10 seconds.
            assertTrue(t >= 190 && t <= 201);
        }
    }

    /**
     * Any item entity in the level counts as a catch.
     */
    List<ItemEntity> fish() { return all(ItemEntity.class); }

    @Test
    void fishingInWaterDropsAFishThenRests10SecondsOrMore() {
        fill(40, 0, 0, Blocks.STONE);
        fill(40, 1, 1, Blocks.WATER);
        List<Integer> catches = new ArrayList<>();
        // fishing counts ticks with FISH running since the last catch.
        for (int t = 0, fishing = 0; t < 2000; t++, level.tick()) {
            if (bear.FISH.isStarted()) fishing++;
            if (fish().size() > catches.size()) {
                // A catch needs more than 50 ticks of fishing, and FISH has stopped when it lands.
                assertTrue(fishing > 50 && !bear.FISH.isStarted());
                // Catches are at least 300 ticks apart.
                assertTrue(catches.isEmpty() || t - catches.get(catches.size() - 1) >= 300);
                catches.add(t);
                fishing = 0;
            }
        }
        assertTrue(catches.size() >= 2);
        // Every dropped item must be salmon, cod or tropical fish.
        for (ItemEntity f : fish()) assertTrue(List.of(Items.SALMON, Items.COD, Items.TROPICAL_FISH).contains(f.getItem().getItem()));
    }

    @Test
    void leavesAPlayerInViewAloneUntilProvokedThenStandsUpCloseAndDropsAsItStrikes() {
        player.setPos(6.5, 1, 0.5);
        level.addFreshEntity(player);
        // 100 ticks with the player six blocks away leave the bear without a target.
        ticks(100);
        assertNull(bear.getTarget());
        // Being hurt by the player provokes it.
        bear.setLastHurtByMob(player);
        until(bear::isStanding, 400);
        // It stands within 3 blocks of the player, as a squared distance under 9.
        assertTrue(bear.distanceToSqr(player) < 9);
        float health = player.getHealth(); // a bear that closes in within one tick strikes once before it first stands
        until(() -> player.getHealth() < health, 100);
        // By the time the player loses health, the bear is no longer standing.
        assertFalse(bear.isStanding());
    }
}
