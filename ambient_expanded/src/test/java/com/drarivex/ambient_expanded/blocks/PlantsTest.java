/*
 * Checks the mod's plants and logs: axe stripping, which support keeps a plant in place, sapling
 * growth, bone meal spreading flowers over snow, a cactus that hurts mobs, and client particles
 * from animateTick. Server tests build a level per test instance from one shared ModLoader. They
 * reuse CreakingVineTest.use to apply an item to a block without a player. The particle test gives
 * each block state its own ClientLevel, so each collected set belongs to that state alone.
 */
package com.drarivex.ambient_expanded.blocks;

import static com.drarivex.ambient_expanded.blocks.CreakingVineTest.use;
import static com.drarivex.ambient_expanded.registry.BlockRegistry.*;
import static com.drarivex.ambient_expanded.registry.ParticleRegistry.*;
import static net.minecraft.core.registries.BuiltInRegistries.BLOCK;
import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.ambient_expanded.registry.*;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class PlantsTest {
    /**
     * Static and shared: one loader both makes each test's level and supplies registries to the
     * client levels.
     */
    static final ModLoader L = ModLoader.load();
    final ServerLevel level = L.newLevel();
    /**
     * y 1 leaves y 0 free for supports and the snow floor.
     */
    final BlockPos p = new BlockPos(0, 1, 0);

    void set(BlockPos pos, Block block) { level.setBlock(pos, block.defaultBlockState(), 3); }

    @Test
    void axeStripsHollowedAndAzaleaLogsKeepingTheirAxis() {
        // Selects, by registry id in the mod's namespace, every hollowed log plus the azalea log
        // and wood.
        var logs = BLOCK.keySet().stream().filter(id -> id.getNamespace().equals("ambient_expanded")
                && id.getPath().matches("hollowed_.*_log|azalea_(log|wood)")).toList();
        // Adding or removing a matching block breaks this count before any stripping is checked.
        assertEquals(12, logs.size());
        for (Identifier id : logs) {
            // Axis X is not the pillar default of Y, so the later comparison proves the axis is
            // kept.
            level.setBlock(p, BLOCK.getValue(id).defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X), 3);
            use(level, new ItemStack(Items.IRON_AXE), p, Direction.UP);
            // The stripped block's id is the log's path with a stripped_ prefix, in the same
            // namespace.
            Block stripped = BLOCK.getValue(Identifier.fromNamespaceAndPath(id.getNamespace(), "stripped_" + id.getPath()));
            assertEquals(stripped.defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X), level.getBlockState(p));
            if (id.getPath().startsWith("hollowed_")) // open, so their neighbours' faces show through
                assertFalse(BLOCK.getValue(id).defaultBlockState().isSolidRender() || stripped.defaultBlockState().isSolidRender(), id.getPath());
        }
    }

    @Test
    void plantsStayOnlyOnTheirSupport() {
        // plant, its support, a block it stays on, one it pops off
        Object[][] cases = {{CREAKING_VINE, p.above(), Blocks.STONE, Blocks.AIR}, {HANGING_MOSS, p.above(), Blocks.STONE, Blocks.AIR},
                {BROWN_MUSHROOMS, p.relative(Direction.SOUTH), Blocks.OAK_LOG, Blocks.AIR}, // faces north
                {FROSTED_FLOWER, p.below(), Blocks.SNOW_BLOCK, Blocks.STONE}, {SHORT_CACTUS, p.below(), Blocks.SAND, Blocks.DIRT}};
        // For each case, the plant must survive with its support present and be gone once the
        // support is replaced.
        for (Object[] c : cases) {
            BlockState plant = ((RegistryObject<Block>) c[0]).get().defaultBlockState();
            set((BlockPos) c[1], (Block) c[2]);
            level.setBlock(p, plant, 3);
            assertTrue(plant.canSurvive(level, p));
            set((BlockPos) c[1], (Block) c[3]);
            // The replacement support is set with flag 3, whose neighbour update removes the
            // plant. For the frosted flower and short cactus the replacement is another full
            // block, so those need a particular block, not just any solid one.
            assertTrue(level.getBlockState(p).isAir());
        }
    }

    @Test
    void azaleaSaplingGrowsIntoAnAzaleaTreeOnRandomTicks() {
        set(p, AZALEA_SAPLING.get());
        // The tree is recognised by azalea leaves four blocks above where the sapling stood.
        for (int i = 0; i < 500; i++) level.randomTick(p);
        assertTrue(level.getBlockState(p.above(4)).is(Blocks.AZALEA_LEAVES));
    }

    @Test
    void boneMealOnAFrostedPlantSpreadsFrostFlowersOnSnow() {
        // A 5 by 5 snow floor at y 0 centred under p.
        for (int x = -2; x <= 2; x++) for (int z = -2; z <= 2; z++) set(new BlockPos(x, 0, z), Blocks.SNOW_BLOCK);
        set(p, CROCUS.get());
        // Ten bone meal uses on the crocus.
        for (int i = 0; i < 10; i++) use(level, new ItemStack(Items.BONE_MEAL), p, Direction.UP);
        Set<Block> grown = new HashSet<>();
        // Scans y 1 and 2 above the whole snow floor. The crocus at p lies inside this scan too.
        for (int x = -2; x <= 2; x++) for (int y = 1; y <= 2; y++) for (int z = -2; z <= 2; z++) {
            BlockState s = level.getBlockState(new BlockPos(x, y, z));
            if (s.isAir()) continue;
            // Every non-air block found must be in BONEMEAL_FROST_FLOWERS and sit at y 1, directly
            // on the snow.
            assertTrue(s.is(TagRegistry.BONEMEAL_FROST_FLOWERS) && y == 1, s.toString());
            grown.add(s.getBlock());
        }
        // At least two different kinds of block must have been found.
        assertTrue(grown.size() > 1);
    }

    @Test
    void shortCactusHurtsWhatWalksIntoItButVultures() {
        set(p.below(), Blocks.SAND);
        set(p, SHORT_CACTUS.get());
        // Deer first, then vulture, each in turn on the same cactus.
        for (EntityType<? extends LivingEntity> type : List.of(EntityRegistry.DEER.get(), EntityRegistry.VULTURE.get())) {
            LivingEntity mob = type.create(level, EntitySpawnReason.NATURAL);
            // Places the mob at the centre of the cactus block so the two overlap.
            mob.setPos(0.5, 1, 0.5);
            level.addFreshEntity(mob);
            // A single level tick is all the contact each mob gets.
            level.tick();
            // Only the vulture may keep full health.
            assertEquals(type == EntityRegistry.VULTURE.get(), mob.getHealth() == mob.getMaxHealth());
        }
    }

    @Test
    void blocksEmitTheirParticlesOnTheClient() {
        BlockState dandelion = TALL_DANDELION.get().defaultBlockState();
        // Each block state maps to the exact set of particle types it must emit. The lower half of
        // the tall dandelion must emit none.
        Map<BlockState, Set<ParticleOptions>> cases = Map.of(
                BUTTERFLY_BUSH.get().defaultBlockState(), Set.of(BUTTERFLY.get(), DRAGON_FLY.get()),
                dandelion.setValue(DoublePlantBlock.HALF, DoubleBlockHalf.UPPER), Set.of(POLLEN.get(), FLOATING_POLLEN.get()),
                dandelion, Set.of(), MYCELIUM_BUSH.get().defaultBlockState(), Set.of(SPORE.get()),
                MUSHROOMS.get().defaultBlockState(), Set.of(SPORE.get()), RED_MUSHROOMS.get().defaultBlockState(), Set.of(SPORE.get()));
        cases.forEach((state, particles) -> {
            // A new client level per state, so client.particles holds only that state's output.
            ClientLevel client = new ClientLevel(L.registryAccess());
            // 3000 calls give rarely chosen particles a chance to appear. Order and repeats are
            // dropped by the set comparison.
            for (int i = 0; i < 3000; i++) state.getBlock().animateTick(state, client, p, client.random);
            // Every expected type must have appeared, and no other.
            assertEquals(particles, new HashSet<>(client.particles), state.toString());
        });
    }
}
