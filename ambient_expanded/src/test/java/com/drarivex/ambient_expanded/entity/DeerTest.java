/*
 * Tests the deer's herd, fawn, flight, grazing, jump and breeding behaviour in a fresh ServerLevel
 * from Mobs. Most tests spawn deer, advance the world with ticks() or until(), and then assert on
 * the deer's state flags, positions or the level's entity list. The spawn test calls finalizeSpawn
 * itself with one chained SpawnGroupData, so it can inspect the leader after each member joins.
 */
package com.drarivex.ambient_expanded.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.ambient_expanded.common.entity.deer.DeerEntity;
import com.drarivex.ambient_expanded.registry.EntityRegistry;
import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class DeerTest extends Mobs {
    final EntityType<DeerEntity> deer = EntityRegistry.DEER.get();

    @Test
    void aHerdSpawnsAroundItsLeaderUpToFiveAndFollowsIt() {
        // Starts as null so the first finalizeSpawn begins a new pack; each call's returned data
        // is passed to the next, which ties the five deer to the first.
        SpawnGroupData group = null;
        List<DeerEntity> herd = new ArrayList<>();
        for (int i = 0; i < 5; i++) { // as the natural spawner does: one group data for the pack
            DeerEntity d = deer.create(level, EntitySpawnReason.NATURAL);
            // The leader stands at x 0.5 and the other four at x 8.5, eight blocks off, with z
            // running 0 to 4, so the later distance check can only pass if they walk to it.
            d.snapTo(i == 0 ? 0.5 : 8.5, 1, i, 0, 0);
            group = d.finalizeSpawn(level, level.getCurrentDifficultyAt(p), EntitySpawnReason.NATURAL, group);
            level.addFreshEntity(d);
            herd.add(d);
            // Traced per iteration: with one deer (i 0) the leader cannot be followed, with two to
            // four deer (i 1 to 3) it can, and with the fifth (i 4) it can no longer be, which
            // caps the herd at the leader plus four.
            assertEquals(i > 0 && i < 4, herd.get(0).canBeFollowed());
        }
        assertFalse(herd.get(0).isFollower());
        ticks(100);
        // After 100 ticks each of the four later deer must be a follower and within 6 blocks (36
        // is 6 squared) of the leader, having started 8 blocks away in x.
        for (DeerEntity d : herd.subList(1, 5)) assertTrue(d.isFollower() && d.distanceToSqr(herd.get(0)) < 36);
    }

    @Test
    void twoLoneDeerFormAHerd() {
        // A 121 by 121 grass layer at y 0; p is (0, 1, 0), so both deer stand on it.
        fill(60, 0, 0, Blocks.GRASS_BLOCK);
        DeerEntity a = spawn(deer, p), b = spawn(deer, p);
        until(() -> { // b kept by a's side, so that neither strolls out of the other's sight
            b.setPos(a.getX() + 2, a.getY(), a.getZ());
            // Ends as soon as exactly one of the two has become a follower; 1000 ticks is the
            // budget.
            return a.isFollower() != b.isFollower();
        }, 1000);
        // The pair must then have exactly one leader, so the follower really attached to the other
        // deer.
        assertTrue(a.hasFollowers() != b.hasFollowers());
    }

    @Test
    void aPackSpawnsSomeOfItsLaterMembersAsFawns() {
        SpawnGroupData group = null;
        // Feeds up to 1000 members into one pack through the chained group data and stops at the
        // first fawn.
        for (int i = 0; i < 1000; i++) {
            DeerEntity d = deer.create(level, EntitySpawnReason.NATURAL);
            group = d.finalizeSpawn(level, level.getCurrentDifficultyAt(p), EntitySpawnReason.NATURAL, group);
            // The pack's first member must never be a fawn.
            assertFalse(i == 0 && d.isBaby());
            if (d.isBaby()) return;
        }
        fail("no fawn in a pack of 1000");
    }

    @Test
    void fleesFromAMonsterAtASprintUntilOutOfItsReach() {
        // A 61 by 61 stone floor at y 0 with the zombie placed 4 blocks east of the deer.
        fill(30, 0, 0, Blocks.STONE);
        DeerEntity d = spawn(deer, p);
        Entity zombie = spawn(EntityType.ZOMBIE, p.offset(4, 0, 0));
        // The deer must be sprinting within 4 checks of the zombie's spawn, then stop within 400
        // ticks at more than 16 blocks (256 is 16 squared) from the zombie.
        until(d::isSprinting, 4);
        until(() -> !d.isSprinting(), 400);
        assertTrue(d.distanceToSqr(zombie) > 256);
    }

    @Test
    void eatingGrassPlaysItsEatingAnimation() {
        fill(60, 0, 0, Blocks.GRASS_BLOCK); // wide, so that the fawn does not stroll off the edge first
        DeerEntity d = spawn(deer, p);
        d.setBaby(true); // a fawn's rate: eats within seconds
        until(() -> d.eating.isStarted(), 4000);
    }

    @Test
    void aJumpLiftsItAndEndsTenTicksAfterItsLastTakeOff() {
        // An 11 by 11 stone floor at y 0; the water block at p, one block above it, is where the
        // deer spawns.
        fill(5, 0, 0, Blocks.STONE); // wide, so that it lands on stone wherever it drifts
        level.setBlock(p, Blocks.WATER.defaultBlockState(), 3);
        DeerEntity d = spawn(deer, p);
        until(d::isJumping, 20);
        // In water it must start jumping within 20 checks, and y above 1.1 shows it has risen over
        // the water block's base at y 1.
        assertTrue(d.getY() > 1.1);
        level.removeBlock(p, false);
        // Counts the ticks from removing the water until the jump flag clears; 8 to 13 are
        // accepted.
        int t = until(() -> !d.isJumping(), 20);
        assertTrue(t >= 8 && t <= 13);
    }

    @Test
    void twoDeerFedApplesBreedADeerFawn() {
        // The player is never added to the level, so only deer count towards the three entities
        // awaited below.
        Player player = new Player(level);
        for (DeerEntity d : List.of(spawn(deer, p), spawn(deer, p.offset(2, 0, 0)))) {
            // A fresh apple goes into the hand before each interaction, so the second deer is
            // offered an apple whatever the first interaction did to the stack.
            player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.APPLE));
            d.interact(player, InteractionHand.MAIN_HAND);
        }
        // Three entities means the two parents plus one offspring; index 2, the third entity, must
        // then be a baby deer.
        until(() -> level.getAllEntities().size() == 3, 400);
        assertTrue(((DeerEntity) level.getAllEntities().get(2)).isBaby());
    }
}
