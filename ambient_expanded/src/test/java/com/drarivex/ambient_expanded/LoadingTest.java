/*
 * Integration tests that load the whole mod once and then check what it registered. They cover the
 * deferred registries and common config, creative tab contents and placement, compost chances, mob
 * health, client renderers, sign materials and block tints, and the wood-type boats and signs. The
 * loader is created before any test runs and is shared; tests that need a world ask it for a new
 * level. Several checks pin exact counts and orders, so adding an item, plant or mob, or
 * reordering registration, means updating the numbers here.
 */
package com.drarivex.ambient_expanded;

import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.ambient_expanded.registry.*;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraftforge.common.CreativeModeTabRegistry;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {
    /**
     * Set once before all tests and read by every test that needs the configs or a level.
     */
    static ModLoader loader;

    @BeforeAll
    static void load() { loader = ModLoader.load(); }

    @Test
    void everyDeferredRegisterIsFilledAndTheCommonConfigRegistered() {
        for (DeferredRegister<?> register : List.of(BlockRegistry.BLOCKS, BlockRegistry.BLOCK_ENTITY, ItemRegistry.ITEMS,
                VariantRegistry.DATA_COMPONENT_TYPE_DEFERRED_REGISTER, EntityRegistry.ENTITY, EntityRegistry.SERIALIZER_DEFERRED_REGISTER,
                SoundRegistry.SOUND_EVENTS, FeatureRegistry.TREE, FeatureRegistry.FEATURE, ParticleRegistry.PARTICLE, AmbientExpanded.CREATIVE_MODE_TABS)) {
            // Each register must hold at least one entry and every entry must resolve; a failure
            // message names the entry's id.
            assertFalse(register.getEntries().isEmpty());
            for (RegistryObject<?> entry : register.getEntries()) assertNotNull(entry.get(), entry.getId().toString());
        }
        // Exactly 120 items may live in the mod's namespace.
        assertEquals(120, BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals(AmbientExpanded.MODID)).count());
        // The very same spec instance, not just an equal one, must be registered as the COMMON
        // config.
        assertSame(Config.SPEC, loader.configs().get(ModConfig.Type.COMMON));
    }

    @Test
    void theModTabListsEveryModItemAfterTheCombatTab() {
        List<Item> shown = AmbientExpanded.EXAMPLE_TAB.get().getDisplayItems().stream().map(ItemStack::getItem).toList();
        // The mod tab must show every registered item, in registration order, and nothing else.
        assertEquals(ItemRegistry.ITEMS.getEntries().stream().map(RegistryObject::get).toList(), shown);
        List<CreativeModeTab> tabs = CreativeModeTabRegistry.getSortedCreativeModeTabs();
        // In the sorted tab list, the mod tab must sit directly after the combat tab.
        assertEquals(tabs.indexOf(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(CreativeModeTabs.COMBAT.identifier())) + 1, tabs.indexOf(AmbientExpanded.EXAMPLE_TAB.get()));
    }

    @Test
    void vanillaTabsGetModItemsRightAfterTheirNeighbours() {
        // For each pair, the second item must appear immediately after the first in the named
        // vanilla tab.
        assertAfter(CreativeModeTabs.BUILDING_BLOCKS, Items.OAK_LOG, BlockRegistry.HOLLOWED_OAK_LOG.get().asItem());
        assertAfter(CreativeModeTabs.BUILDING_BLOCKS, BlockRegistry.GREEN_BAMBOO_PLANKS.get().asItem(), BlockRegistry.GREEN_BAMBOO_MOSAIC.get().asItem());
        assertAfter(CreativeModeTabs.BUILDING_BLOCKS, Items.CUT_SANDSTONE_SLAB, BlockRegistry.SANDSTONE_BRICKS.get().asItem());
        assertAfter(CreativeModeTabs.BUILDING_BLOCKS, Items.CUT_RED_SANDSTONE_SLAB, BlockRegistry.RED_SANDSTONE_BRICKS.get().asItem());
        assertAfter(CreativeModeTabs.SPAWN_EGGS, Items.OCELOT_SPAWN_EGG, ItemRegistry.BEAR_SPAWN_EGG.get());
        // Both eggs are mod items, so this fixes their relative order within the combat tab.
        assertAfter(CreativeModeTabs.COMBAT, ItemRegistry.RED_EGG.get(), ItemRegistry.WHITE_EGG.get());
        assertAfter(CreativeModeTabs.TOOLS_AND_UTILITIES, Items.CHERRY_CHEST_BOAT, ItemRegistry.AZALEA_BOAT_ITEM.get());
    }

    static void assertAfter(net.minecraft.resources.ResourceKey<CreativeModeTab> tab, Item before, Item after) {
        List<Item> items = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(tab.identifier()).getDisplayItems().stream().map(ItemStack::getItem).toList();
        // The item must sit exactly one position past the one before it; the failure message names
        // the tab and the item.
        assertEquals(items.indexOf(before) + 1, items.indexOf(after), tab + ": " + after);
    }

    @Test
    void twentySixPlantsAreCompostableWithTheirChances() {
        // The table is copied into a HashMap so removing entries from other namespaces leaves the
        // shared compost table untouched.
        Map<ItemLike, Float> mod = new java.util.HashMap<>(ComposterBlock.COMPOSTABLES);
        mod.keySet().removeIf(item -> !BuiltInRegistries.ITEM.getKey(item.asItem()).getNamespace().equals(AmbientExpanded.MODID));
        assertEquals(26, mod.size());
        // Float chances are compared exactly, so these literals must match the registered values.
        assertEquals(0.65F, mod.get(BlockRegistry.TALL_DANDELION.get().asItem()));
        assertEquals(0.5F, mod.get(BlockRegistry.RAFFLESIA.get().asItem()));
        assertEquals(0.55F, mod.get(BlockRegistry.RED_MUSHROOMS.get().asItem()));
    }

    @Test
    void theSevenMobsHaveAttributes() {
        // Map.of rejects duplicate keys, so the seven entity types must all be distinct.
        Map<EntityType<?>, Double> health = Map.of(EntityRegistry.BEAR.get(), 30.0, EntityRegistry.HUMMING_BIRD.get(), 4.0, EntityRegistry.CLUCKSHROOM.get(), 4.0,
                EntityRegistry.RED_PANDA.get(), 10.0, EntityRegistry.DEER.get(), 20.0, EntityRegistry.VULTURE.get(), 14.0, EntityRegistry.BLOSSOM.get(), 10.0);
        // The raw EntityType cast lets the wildcard type reach getSupplier; the failure message
        // names the type.
        health.forEach((type, max) -> assertEquals(max, DefaultAttributes.getSupplier((EntityType) type).getBaseValue(Attributes.MAX_HEALTH), type.toString()));
    }

    @Test
    void clientSetupRegistersSignRenderersMaterialsAndTints() {
        Minecraft mc = Minecraft.getInstance();
        // The client must hold renderers for the sign, hanging sign and shelf block entity types.
        assertTrue(mc.getBlockEntityRenderers().keySet().containsAll(List.of(BlockRegistry.MOD_SIGN.get(), BlockRegistry.MOD_HANGING_SIGN.get(), BlockRegistry.MOD_SHELF.get())));
        for (WoodType wood : List.of(BlockRegistry.GREEN_BAMBOO, BlockRegistry.AZALEA)) {
            // Material texture paths must end in signs/ or hanging/ followed by the wood type's
            // name.
            assertTrue(Sheets.SIGN_MATERIALS.get(wood).texture().getPath().endsWith("signs/" + wood.name()));
            assertTrue(Sheets.HANGING_SIGN_MATERIALS.get(wood).texture().getPath().endsWith("hanging/" + wood.name()));
        }
        var colors = mc.getBlockColors();
        ServerLevel level = loader.newLevel();
        BlockPos pos = BlockPos.ZERO;
        var biome = level.getBiome(pos).value();
        // With a real level and position, each tint must equal the biome's matching colour at the
        // origin. That is foliage for fallen leaves, grass for tall dandelion and dry foliage for
        // dead leaves.
        assertEquals(biome.getFoliageColor(), colors.getColor(BlockRegistry.FALLEN_LEAVES.get().defaultBlockState(), level, pos, 0));
        assertEquals(biome.getGrassColor(pos.getX(), pos.getZ()), colors.getColor(BlockRegistry.TALL_DANDELION.get().defaultBlockState(), level, pos, 0));
        assertEquals(biome.getDryFoliageColor(), colors.getColor(BlockRegistry.DEAD_LEAVES.get().defaultBlockState(), level, pos, 0));
        // With no level or position, fallen and dead leaves fall back to fixed values, and tall
        // dandelion to the default grass colour.
        assertEquals(-12012264, colors.getColor(BlockRegistry.FALLEN_LEAVES.get().defaultBlockState(), null, null, 0));
        assertEquals(GrassColor.getDefaultColor(), colors.getColor(BlockRegistry.TALL_DANDELION.get().defaultBlockState(), null, null, 0));
        assertEquals(-10732494, colors.getColor(BlockRegistry.DEAD_LEAVES.get().defaultBlockState(), null, null, 0));
    }

    @Test
    void woodSetsBoatsAndSigns() {
        // Both wood types must be among the registered WoodType values, and azalea must carry the
        // AZALEA_BS block set type.
        assertTrue(WoodType.values().toList().containsAll(List.of(BlockRegistry.GREEN_BAMBOO, BlockRegistry.AZALEA)));
        assertSame(BlockRegistry.AZALEA_BS, BlockRegistry.AZALEA.setType());
        ServerLevel level = loader.newLevel();
        Player player = EntityType.PLAYER.create(level, EntitySpawnReason.TRIGGERED);
        Map<Item, EntityType<?>> boats = Map.of(ItemRegistry.AZALEA_BOAT_ITEM.get(), EntityRegistry.AZALEA_BOAT.get(),
                ItemRegistry.AZALEA_CHEST_BOAT_ITEM.get(), EntityRegistry.AZALEA_CHEST_BOAT.get(),
                ItemRegistry.GREEN_BAMBOO_RAFT.get(), EntityRegistry.GREEN_BAMBOO_RAFT.get(),
                ItemRegistry.GREEN_BAMBOO_CHEST_RAFT.get(), EntityRegistry.GREEN_BAMBOO_CHEST_RAFT.get());
        boats.forEach((item, type) -> {
            player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item));
            assertEquals(InteractionResult.SUCCESS, item.use(level, player, InteractionHand.MAIN_HAND));
            // The last entity in the level is taken as the boat this use just spawned. The test
            // then checks its type and that the boat drops the same item that placed it.
            var boat = level.getAllEntities().get(level.getAllEntities().size() - 1);
            assertSame(type, boat.getType());
            assertSame(item, ((AbstractBoat) boat).getDropItem());
        });
        SignItem sign = (SignItem) ItemRegistry.AZALEA_SIGN.get();
        // The azalea sign item places the standing azalea sign, and BY_BLOCK maps the wall sign
        // back to that same item.
        assertSame(BlockRegistry.AZALEA_SIGN.get(), sign.getBlock());
        assertSame(sign, Item.BY_BLOCK.get(BlockRegistry.AZALEA_WALL_SIGN.get()));
        // The green bamboo wall hanging sign must map back to the green bamboo hanging sign item.
        assertSame(ItemRegistry.GREEN_BAMBOO_HANGING_SIGN.get(), Item.BY_BLOCK.get(BlockRegistry.GREEN_BAMBOO_WALL_HANGING_SIGN.get()));
    }
}
