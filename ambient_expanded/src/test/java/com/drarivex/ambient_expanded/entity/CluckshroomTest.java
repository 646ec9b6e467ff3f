/*
 * Checks the cluckshroom mob: its flapping and slow fall, how each data variant survives saving
 * and loading and then lays its egg, which ground the cluckshroom, red panda and deer may spawn
 * on, and hatching from thrown eggs. The instance initializer calls grass() for every test. Save
 * and load go through TagValueOutput and TagValueInput, so only what the entity writes carries
 * over.
 */
package com.drarivex.ambient_expanded.entity;

import static net.minecraft.world.entity.EntitySpawnReason.NATURAL;
import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import com.drarivex.ambient_expanded.common.entity.cluckshroom.CluckshroomEntity;
import com.drarivex.ambient_expanded.registry.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.*;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.*;

class CluckshroomTest extends Mobs {
    final EntityType<CluckshroomEntity> type = EntityRegistry.CLUCKSHROOM.get();
    { grass(); }

    /**
     * Pairs the red egg with the "red" variant and the white egg with "brown".
     */
    static Stream<Arguments> eggs() { return Stream.of(arguments(ItemRegistry.RED_EGG, "red"), arguments(ItemRegistry.WHITE_EGG, "brown")); }

    @Test
    void flapsAndFallsSlowlyInTheAirAndStopsFlappingOnTheGround() {
        var c = spawn(type, P.above(12));
        ticks(20);
        double y = c.getY();
        level.tick();
        // In the air, flapSpeed is 1 and flap advances 1.8 per tick.
        assertEquals(1F, c.flapSpeed);
        assertEquals(1.8F, c.flap - c.oFlap, 1e-4);
        // That is about -0.114 per tick.
        assertEquals(-0.08 / 0.7, c.getY() - y, 1e-4); // -0.16 without wings
        until(c::onGround, 200);
        // On the ground, flapSpeed drops to 0.7 and flap advances 1.62 per tick.
        assertEquals(0.7F, c.flapSpeed, 1e-6);
        assertEquals(1.62F, c.flap - c.oFlap, 1e-4);
    }

    @ParameterizedTest
    @MethodSource("eggs")
    void eachDataVariantHasItsMushroomAndLaysItsEggWhenItsSavedTimerRunsOut(RegistryObject<Item> egg, String name) {
        var c = spawn(type, P);
        // The variant comes from the egg item's variant component, resolved against the
        // registries.
        c.setVariant(new ItemStack(egg.get()).get(VariantRegistry.CLUCKSHROOM_VARIANT.get()).unwrap(ra).orElseThrow());
        // eggTime 1 lays on the first tick after loading, but only if the timer is saved.
        c.eggTime = 1;
        var out = TagValueOutput.createWithContext(ra);
        c.saveWithoutId(out);
        // Discarding the original leaves the loaded copy as the only cluckshroom.
        c.discard();
        var loaded = type.create(level, NATURAL);
        loaded.load(TagValueInput.create(ra, out.buildResult()));
        level.addFreshEntity(loaded);
        level.tick();
        // The loaded variant's key is the expected name, and its block is that name's mushroom.
        assertEquals(name, key(loaded.getVariant()));
        assertEquals(name + "_mushroom", key(loaded.getVariant().value().blockState().getBlock().builtInRegistryHolder()));
        // Exactly one item dropped: the egg matching the variant.
        assertEquals(List.of(egg.get()), all(ItemEntity.class).stream().map(i -> i.getItem().getItem()).toList());
        assertTrue(level.sounds.contains(SoundRegistry.CLUCKSHROOM_EGG.get()));
        // The timer restarts between 6000 and 11999 ticks, 5 to under 10 minutes.
        assertTrue(loaded.eggTime >= 6000 && loaded.eggTime < 12000);
    }

    @Test
    void cluckshroomsSpawnOnMyceliumRedPandasAndDeerOnGrassUnderTheSky() {
        level.setBlock(P.below(), Blocks.MYCELIUM.defaultBlockState(), 3);
        level.setBlock(P.offset(2, 3, 0), Blocks.STONE.defaultBlockState(), 3); // a roof over grass
        List<Boolean> can = new ArrayList<>();
        // Each of the three types is checked at P on mycelium, at P.offset(1, 0, 0), and at
        // P.offset(2, 0, 0) under the stone roof.
        for (var t : List.of(type, EntityRegistry.RED_PANDA.get(), EntityRegistry.DEER.get()))
            for (var at : List.of(P, P.offset(1, 0, 0), P.offset(2, 0, 0))) can.add(SpawnPlacements.checkSpawnRules(t, level, NATURAL, at, level.random));
        // The cluckshroom spawns only on the mycelium; the red panda and deer only at P.offset(1,
        // 0, 0).
        assertEquals(List.of(true, false, false, false, true, false, false, true, false), can);
    }

    @ParameterizedTest
    @MethodSource("eggs")
    void thrownRedAndWhiteEggsHatchABabyOfTheirVariant(RegistryObject<Item> egg, String name) {
        Player thrower = new Player(level);
        thrower.setPos(0.5, 64, 0.5);
        thrower.setXRot(90); // throws at its feet; one egg in eight hatches
        // Up to 200 throws, stopping once any cluckshroom exists.
        for (int i = 0; i < 200 && all(CluckshroomEntity.class).isEmpty(); i++) {
            // Refills the hand before each throw.
            thrower.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(egg.get()));
            egg.get().use(level, thrower, InteractionHand.MAIN_HAND);
            // One tick per throw lets the egg land.
            level.tick();
        }
        var baby = all(CluckshroomEntity.class).get(0);
        // The hatchling is a baby of the egg's variant.
        assertTrue(baby.isBaby());
        assertEquals(name, key(baby.getVariant()));
    }
}
