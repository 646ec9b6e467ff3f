/*
 * Serves as the shared base of the entity tests. Each test instance gets its own ServerLevel from
 * ModLoader.load().newLevel(), while ra is loaded once per class by load() and is what variant()
 * reads. Subclasses lay blocks with fill() or grass(), spawn mobs with spawn(), and advance the
 * world with ticks() or until(), which checks a condition between ticks and fails the test once
 * its budget runs out.
 */
package com.drarivex.ambient_expanded.entity;

import static org.junit.jupiter.api.Assertions.fail;

import java.util.List;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;

abstract class Mobs {
    /**
     * grass() lays its layer at y 63, so P at y 64 stands on top of it.
     */
    static final BlockPos P = new BlockPos(0, 64, 0); // on grass()
    static RegistryAccess ra;
    /**
     * Built per instance, and JUnit by default makes a new instance for each test method, so no
     * test sees another's blocks or mobs.
     */
    final ServerLevel level = ModLoader.load().newLevel();
    final BlockPos p = new BlockPos(0, 1, 0);

    @BeforeAll
    static void load() { ra = ModLoader.load().registryAccess(); }

    <T extends Entity> T spawn(EntityType<T> type, BlockPos at) { return type.spawn(level, at, EntitySpawnReason.NATURAL); }

    void ticks(int n) { for (int t = 0; t < n; t++) level.tick(); }

    /**
     * Checks done before each tick and returns the number of ticks run before it first held; 0
     * means it held at once. With max 4 it checks at most four times, ticking after each false
     * check.
     */
    int until(BooleanSupplier done, int max) {
        for (int t = 0; t < max; t++, level.tick()) if (done.getAsBoolean()) return t;
        // fail always throws; its generic return type only lets it stand as the int result.
        return fail("not within " + max + " ticks");
    }

    /**
     * Fills a square of side 2r + 1 around x 0, z 0 for every y from y0 to y1 inclusive; fill(60,
     * 0, 0, ...) lays one 121 by 121 layer at y 0.
     */
    void fill(int r, int y0, int y1, Block block) {
        for (int x = -r; x <= r; x++)
            for (int y = y0; y <= y1; y++)
                for (int z = -r; z <= r; z++) level.setBlock(new BlockPos(x, y, z), block.defaultBlockState(), 3);
    }

    /**
     * A 129 by 129 grass layer at y 63, x and z from -64 to 64.
     */
    void grass() { fill(64, 63, 63, Blocks.GRASS_BLOCK); }

    <T> List<T> all(Class<T> c) { return level.getAllEntities().stream().filter(c::isInstance).map(c::cast).toList(); }

    /**
     * Gives the path of the holder's registry key; a holder without a key makes orElseThrow throw.
     */
    static String key(Holder<?> h) { return h.unwrapKey().orElseThrow().identifier().getPath(); }

    /**
     * Looks the name up in the ambient_expanded namespace of the given registry and throws if it
     * is missing; ra must already be set by load().
     */
    static <T> Holder<T> variant(ResourceKey<Registry<T>> reg, String name) {
        return ra.lookupOrThrow(reg).get(ResourceKey.create(reg, Identifier.fromNamespaceAndPath("ambient_expanded", name))).orElseThrow();
    }
}
