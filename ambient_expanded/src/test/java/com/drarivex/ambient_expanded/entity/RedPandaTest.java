/*
 * Tests the red panda in a grass level from Mobs: monsters gaining an avoid goal and fleeing while
 * it scares, the order of its scare animations, day sleep with its sleeping texture, its head tilt
 * while tempted, and picking up food. The panda spawns at P on the grass, and each test places a
 * zombie, player, items or day time around it, then ticks and reads its state flags and animation
 * states.
 */
package com.drarivex.ambient_expanded.entity;

import static net.minecraft.world.entity.EntitySpawnReason.NATURAL;
import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.ambient_expanded.common.entity.redpanda.RedPandaEntity;
import com.drarivex.ambient_expanded.registry.EntityRegistry;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class RedPandaTest extends Mobs {
    { grass(); }
    final RedPandaEntity panda = spawn(EntityRegistry.RED_PANDA.get(), P);

    /**
     * Counts the AvoidEntityGoal entries among the mob's goal selector goals.
     */
    long avoidGoals(Mob m) { return m.goalSelector.getAvailableGoals().stream().filter(w -> w.getGoal() instanceof AvoidEntityGoal).count(); }

    @Test
    void aJoiningMonsterGetsOneAvoidGoalAndFleesThePandaOnlyWhileItScares() {
        var zombie = EntityType.ZOMBIE.spawn(level, new BlockPos(10, 64, 0), NATURAL);
        // Exactly one avoid goal is added to the zombie when it joins the level.
        assertEquals(1, avoidGoals(zombie));
        ticks(2);
        assertFalse(panda.isScaring());
        // Ten blocks away the panda does not scare, and the zombie has not moved from the block
        // centre at x 10.5 over two ticks.
        assertEquals(10.5, zombie.getX());
        zombie.setPos(4.5, 64, 0.5);
        until(panda::isScaring, 5);
        // Moved 4 blocks from the panda, the zombie must set off the scare within 5 checks and
        // then get more than 10 blocks away (100 is 10 squared) within 60 ticks.
        until(() -> zombie.distanceToSqr(panda) > 100, 60);
    }

    @Test
    void rearsUpHoldsTheScarePoseThenStops() {
        EntityType.ZOMBIE.spawn(level, new BlockPos(4, 64, 0), NATURAL);
        until(panda::isScaring, 5);
        // The start animation runs as soon as scaring is seen.
        assertTrue(panda.scare_start.isStarted());
        ticks(9);
        // Nine ticks later the scare loop has not started and on the tenth it has, so it starts
        // ten ticks after scaring was first seen.
        assertFalse(panda.scare.isStarted());
        level.tick();
        assertTrue(panda.scare.isStarted());
        until(() -> !panda.isScaring(), 200);
        // Once scaring ends only the stop animation may be running.
        assertTrue(panda.scare_stop.isStarted() && !panda.scare.isStarted() && !panda.scare_start.isStarted());
    }

    @Test
    void sleepsByDayWithItsDataVariantsSleepingTextureAndWakesAtNight() {
        var a = panda.getVariant().value().assetInfo();
        assertEquals("ambient_expanded:textures/entity/red_panda/red_panda_sleeping.png", a.Sleepingtexture().texturePath().toString());
        // The sleeping texture must differ from the normal one.
        assertNotEquals(a.texture(), a.Sleepingtexture());
        // From the level's starting time it must fall asleep within 6000 ticks; at day time 13000
        // it must wake within 4 checks and its sleep animation stop.
        until(panda::isSleeping, 6000);
        assertTrue(panda.sleep.isStarted());
        level.setDayTime(13000);
        until(() -> !panda.isSleeping(), 4);
        assertFalse(panda.sleep.isStarted());
    }

    @Test
    void tiltsItsHeadWhileTemptedByFood() {
        level.setBlock(new BlockPos(0, 71, 0), Blocks.STONE.defaultBlockState(), 3);
        Player p = new Player(level); // above its scare range
        p.setPos(0.5, 72, 0.5);
        p.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.BAMBOO));
        level.addFreshEntity(p);
        // The expected full tilt, 0.11 pi radians.
        float tilt = 0.11F * Mth.PI;
        level.tick();
        // After one tick getHeadRollAngle gives 0 for argument 0 and 0.4 of the full tilt for
        // argument 1.
        assertEquals(0F, panda.getHeadRollAngle(0));
        assertEquals(0.4F * tilt, panda.getHeadRollAngle(1), 1e-5);
        ticks(30);
        // After thirty more ticks the angle is the full tilt, and thirty ticks after the food
        // leaves the hand it is back to 0.
        assertEquals(tilt, panda.getHeadRollAngle(1), 1e-4);
        p.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
        ticks(30);
        assertEquals(0F, panda.getHeadRollAngle(1), 1e-4);
    }

    @Test
    void picksUpOneFoodItTouchesAndHoldsIt() {
        level.setDayTime(13000); // no nap
        var flesh = new ItemEntity(level, 0.5, 64, 0.5, new ItemStack(Items.ROTTEN_FLESH));
        // The rotten flesh and a stack of three sweet berries are dropped at the panda's own
        // position.
        var berries = new ItemEntity(level, 0.5, 64, 0.5, new ItemStack(Items.SWEET_BERRIES, 3));
        level.addFreshEntity(flesh);
        level.addFreshEntity(berries);
        ticks(2);
        ItemStack held = panda.getMainHandItem();
        // After two ticks the panda holds a single berry, two berries stay on the ground and the
        // flesh is untouched, so it takes one food item and leaves what is not food.
        assertEquals(List.of(Items.SWEET_BERRIES, 1, 2, 1), List.of(held.getItem(), held.getCount(), berries.getItem().getCount(), flesh.getItem().getCount()));
    }
}
