/*
 * Tests the mod's snowy flower and hanging moss features and its trunk mushroom tree decorator by
 * running them against blocks set by hand in a fresh level per test. flower() and moss() build a
 * feature context at a position and return whether the feature placed anything; the tests then
 * read the blocks around that position. The decorator test builds a 40 log trunk with stone on one
 * side and checks where the shelves went and which kinds they are.
 */
package com.drarivex.ambient_expanded.worldgen;

import static com.drarivex.ambient_expanded.registry.BlockRegistry.*;
import static net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider.simple;
import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.ambient_expanded.common.worldgen.TreeMushroomDecorator;
import com.drarivex.ambient_expanded.registry.FeatureRegistry;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.*;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class WorldGenTest {
    static final ModLoader L = ModLoader.load();
    /**
     * Each test instance gets a new level from the one ModLoader shared by the class.
     */
    final ServerLevel level = L.newLevel();
    final RandomSource random = RandomSource.create();
    /**
     * p at (0, 10, 0), with q five blocks east and r five blocks west of it.
     */
    final BlockPos p = new BlockPos(0, 10, 0), q = p.offset(5, 0, 0), r = p.offset(-5, 0, 0);
    final BlockState flower = FROSTED_FLOWER.get().defaultBlockState(), moss = HANGING_MOSS.get().defaultBlockState();

    void set(BlockPos pos, Block block) { level.setBlock(pos, block.defaultBlockState(), 3); }

    boolean flower(BlockPos at) {
        // Runs SNOWY_FLOWER at the position with a config that always yields the frosted flower.
        return FeatureRegistry.SNOWY_FLOWER.get().place(new FeaturePlaceContext<>(level, random, at, new SimpleBlockConfiguration(simple(flower))));
    }

    boolean moss(BlockPos at) {
        // A single layer whose height is exactly 3 (UniformInt from 3 to 3) of hanging moss, built
        // downwards from the start.
        var column = new BlockColumnConfiguration(List.of(new BlockColumnConfiguration.Layer(UniformInt.of(3, 3), simple(moss))), Direction.DOWN, false);
        return FeatureRegistry.HANGING_MOSS.get().place(new FeaturePlaceContext<>(level, random, at, column));
    }

    @Test
    void featuresPlaceTheirBlocksWhereTheySuit() {
        set(p.below(), Blocks.SNOW_BLOCK);
        set(q.below(), Blocks.SNOW_BLOCK);
        set(q, Blocks.SNOW);
        set(r.above(), Blocks.STONE);
        // The flower takes both a bare spot and a snow layer when a snow block lies below, and
        // moss takes r when stone lies above it.
        assertTrue(flower(p) && flower(q) && moss(r));
        assertEquals(List.of(flower, flower, moss, moss, moss), List.of(level.getBlockState(p), level.getBlockState(q),
                level.getBlockState(r), level.getBlockState(r.below()), level.getBlockState(r.below(2))));
        // Three moss blocks hang from r down to r.below(2) and the block under them stays air, so
        // the column is exactly the configured height.
        assertTrue(level.getBlockState(r.below(3)).isAir());
    }

    @Test
    void featuresKeepOutOfPlacesThatDoNotSuit() {
        set(p.below(), Blocks.GRASS_BLOCK);
        set(q.below(), Blocks.STONE);
        set(q, Blocks.SNOW);
        // Nothing is placed on grass or on stone under a snow layer, nor moss without a block
        // above, and every block is left as it was.
        assertFalse(flower(p) || flower(q) || moss(r));
        assertTrue(level.getBlockState(p).isAir() && level.getBlockState(q).is(Blocks.SNOW) && level.getBlockState(r).isAir());
        set(r.above(), Blocks.STONE);
        set(r.below(2), Blocks.STONE);
        // Stone two below r stops the column after two blocks, yet the feature still reports a
        // placement and keeps the stone.
        assertTrue(moss(r) && level.getBlockState(r.below()).equals(moss) && level.getBlockState(r.below(2)).is(Blocks.STONE));
    }

    @Test
    void trunkMushroomsGrowOneKindOfShelfOutOfTheTrunkIntoAir() {
        List<BlockPos> logs = new ArrayList<>();
        // Forty oak logs from y 0 to 39 at x 0, z 0, each with stone on its north side.
        for (int y = 0; y < 40; y++) {
            logs.add(new BlockPos(0, y, 0));
            set(logs.get(y), Blocks.OAK_LOG);
            set(new BlockPos(0, y, -1), Blocks.STONE); // the trunk's north side
        }
        TreeMushroomDecorator.INSTANCE.place(new TreeDecorator.Context(level, random, logs));
        Set<Block> shelves = new HashSet<>();
        for (BlockPos log : logs) for (Direction d : Direction.Plane.HORIZONTAL) {
            BlockState s = level.getBlockState(log.relative(d));
            // The north neighbours stay stone; any other non-air neighbour must face in the
            // direction it lies from the trunk.
            if (d == Direction.NORTH) assertTrue(s.is(Blocks.STONE));
            else if (!s.isAir()) {
                assertEquals(d, s.getValue(HorizontalDirectionalBlock.FACING));
                shelves.add(s.getBlock());
            }
        }
        // The shelves must be all brown or all red; an empty set matches neither, so at least one
        // shelf must grow.
        assertTrue(Set.of(Set.of(BROWN_MUSHROOMS.get()), Set.of(RED_MUSHROOMS.get())).contains(shelves));
    }
}
