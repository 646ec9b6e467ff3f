package com.drarivex.ambient_expanded.entity;

import static net.minecraft.world.entity.EntitySpawnReason.NATURAL;
import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.ambient_expanded.common.entity.cluckshroom.CluckshroomEntity;
import com.drarivex.ambient_expanded.registry.*;
import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.*;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class CluckshroomTest {
    static final BlockPos P = new BlockPos(0, 64, 0);
    final ServerLevel level = level();
    final EntityType<CluckshroomEntity> type = EntityRegistry.CLUCKSHROOM.get();

    static ServerLevel level() { // grass at y=63
        ServerLevel l = ModLoader.load().newLevel();
        for (int x = -64; x <= 64; x++) for (int z = -64; z <= 64; z++) l.setBlock(new BlockPos(x, 63, z), Blocks.GRASS_BLOCK.defaultBlockState(), 16);
        return l;
    }

    static void ticks(ServerLevel l, int n) { for (int i = 0; i < n; i++) l.tick(); }

    static void until(ServerLevel l, BooleanSupplier done, int max) {
        for (int t = 0; !done.getAsBoolean(); t++, l.tick()) if (t == max) fail("not within " + max + " ticks");
    }

    static <T> List<T> all(ServerLevel l, Class<T> c) { return l.getAllEntities().stream().filter(c::isInstance).map(c::cast).toList(); }
    static String key(Holder<?> h) { return h.unwrapKey().orElseThrow().identifier().getPath(); }
    static Map<Item, String> eggs() { return Map.of(ItemRegistry.RED_EGG.get(), "red", ItemRegistry.WHITE_EGG.get(), "brown"); }

    @Test
    void flapsAndFallsSlowlyInTheAirAndStopsFlappingOnTheGround() {
        var c = type.spawn(level, P.above(12), NATURAL);
        ticks(level, 20);
        double y = c.getY();
        level.tick();
        assertEquals(1F, c.flapSpeed);
        assertEquals(1.8F, c.flap - c.oFlap, 1e-4);
        assertEquals(-0.08 / 0.7, c.getY() - y, 1e-4); // -0.16 without wings
        until(level, c::onGround, 200);
        assertEquals(0.7F, c.flapSpeed, 1e-6);
        assertEquals(1.62F, c.flap - c.oFlap, 1e-4);
    }

    @Test
    void eachDataVariantHasItsMushroomAndLaysItsEggWhenItsSavedTimerRunsOut() {
        for (var e : eggs().entrySet()) {
            ServerLevel l = level();
            var c = type.spawn(l, P, NATURAL);
            c.setVariant(new ItemStack(e.getKey()).get(VariantRegistry.CLUCKSHROOM_VARIANT.get()).unwrap(l.registryAccess()).orElseThrow());
            c.eggTime = 1;
            var out = TagValueOutput.createWithContext(l.registryAccess());
            c.saveWithoutId(out);
            c.discard();
            var loaded = type.create(l, NATURAL);
            loaded.load(TagValueInput.create(l.registryAccess(), out.buildResult()));
            l.addFreshEntity(loaded);
            l.tick();
            assertEquals(e.getValue(), key(loaded.getVariant()));
            assertEquals(e.getValue() + "_mushroom", key(loaded.getVariant().value().blockState().getBlock().builtInRegistryHolder()));
            assertEquals(List.of(e.getKey()), all(l, ItemEntity.class).stream().map(i -> i.getItem().getItem()).toList());
            assertTrue(l.sounds.contains(SoundRegistry.CLUCKSHROOM_EGG.get()));
            assertTrue(loaded.eggTime >= 6000 && loaded.eggTime < 12000);
        }
    }

    @Test
    void cluckshroomsSpawnOnMyceliumAndRedPandasOnGrassLikeFoxes() {
        level.setBlock(P.below(), Blocks.MYCELIUM.defaultBlockState(), 3);
        List<Boolean> can = new ArrayList<>();
        for (var t : List.of(type, EntityRegistry.RED_PANDA.get()))
            for (var at : List.of(P, P.offset(1, 0, 0))) can.add(SpawnPlacements.checkSpawnRules(t, level, NATURAL, at, level.random));
        assertEquals(List.of(true, false, false, true), can);
    }

    @Test
    void thrownRedAndWhiteEggsHatchABabyOfTheirVariant() {
        for (var e : eggs().entrySet()) {
            ServerLevel l = level();
            Player p = new Player(l);
            p.setPos(0.5, 64, 0.5);
            p.setXRot(90); // throws at its feet; one egg in eight hatches
            for (int i = 0; i < 200 && all(l, CluckshroomEntity.class).isEmpty(); i++) {
                p.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(e.getKey()));
                e.getKey().use(l, p, InteractionHand.MAIN_HAND);
                l.tick();
            }
            var baby = all(l, CluckshroomEntity.class).get(0);
            assertTrue(baby.isBaby());
            assertEquals(e.getValue(), key(baby.getVariant()));
        }
    }
}
