/*
 * Tests the hummingbird's spawned variant, its flight towards a player holding sweet berries, and
 * its sounds, in a level with the Mobs grass layer. The instance initializer lays the grass before
 * the bird field is initialized, because Java runs initializers in textual order, so the bird
 * spawns at y 90 over ground at y 63. The flight test checks the exact position after one tick and
 * then polls until the bird is close.
 */
package com.drarivex.ambient_expanded.entity;

import static com.drarivex.ambient_expanded.registry.SoundRegistry.*;
import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.ambient_expanded.common.entity.hummingbird.HummingBirdEntity;
import com.drarivex.ambient_expanded.registry.EntityRegistry;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class HummingBirdTest extends Mobs {
    { grass(); }
    /**
     * Spawned 27 blocks above the grass top at y 63, so it starts in open air.
     */
    final HummingBirdEntity bird = spawn(EntityRegistry.HUMMING_BIRD.get(), new BlockPos(0, 90, 0));

    @Test
    void spawnsWithItsDataVariantAndFliesStraightToWhatItWantsThroughSmoothFlyingControl() {
        assertEquals("ambient_expanded:textures/entity/hummingbird/hummingbird.png", bird.getVariant().value().assetInfo().texture().texturePath().toString());
        // The stone at (8, 95, 0) gives the player a floor at y 96, putting the offset from the
        // bird (0.5, 90, 0.5) at exactly (8, 6, 0).
        level.setBlock(new BlockPos(8, 95, 0), Blocks.STONE.defaultBlockState(), 3);
        Player p = new Player(level);
        p.setPos(8.5, 96, 0.5);
        p.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.SWEET_BERRIES));
        level.addFreshEntity(p);
        level.tick();
        // The offset (8, 6, 0) has length 10, so 0.3 along it adds 0.24 to x (0.5 to 0.74) and
        // 0.18 to y; y ends at 90.1, so 0.08 is taken off for gravity.
        assertEquals(0.74, bird.getX(), 1e-6); // 0.3 along (8, 6, 0), less gravity
        assertEquals(90.1, bird.getY(), 1e-6);
        // A yaw of -90 degrees faces the positive x direction, towards the player.
        assertEquals(-90F, bird.getYRot());
        // The bird must come within 2.5 blocks (6.25 is 2.5 squared) of the player within 60
        // ticks.
        until(() -> bird.distanceToSqr(p) < 6.25, 60);
    }

    @Test
    void humsWhileFlyingAndMakesItsOwnAmbientHurtAndDeathSounds() {
        // level.sounds records the sounds played; both the flying and the ambient sound must
        // appear within 2000 ticks.
        until(() -> level.sounds.containsAll(List.of(HUMMINGBIRD_FLY.get(), HUMMINGBIRD_AMBIENT.get())), 2000);
        bird.hurtServer(level, level.damageSources().generic(), 1);
        assertTrue(level.sounds.contains(HUMMINGBIRD_HURT.get()));
        // One damage plays the hurt sound, and nine more must kill the bird, so ten damage in all
        // is enough.
        bird.hurtServer(level, level.damageSources().generic(), 9);
        assertTrue(level.sounds.contains(HUMMINGBIRD_DEATH.get()));
    }
}
