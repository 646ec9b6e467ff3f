// Stand-in for Minecraft's Items: the vanilla items the mod and the tests name, registered as minecraft:<name>.
package net.minecraft.world.item;

import java.util.function.Function;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item AIR = item("air");
    /**
     * item(...) makes a plain Item here, unlike Minecraft, where many of these entries are
     * BlockItems or other subclasses, so using one on a block returns PASS.
     */
    public static final Item ACACIA_LOG = item("acacia_log");
    public static final Item APPLE = item("apple");
    public static final Item BAMBOO = item("bamboo");
    public static final Item BAMBOO_BLOCK = item("bamboo_block");
    public static final Item BAMBOO_CHEST_RAFT = item("bamboo_chest_raft");
    public static final Item BAMBOO_HANGING_SIGN = item("bamboo_hanging_sign");
    public static final Item BAMBOO_SHELF = item("bamboo_shelf");
    /**
     * Minecraft's spawn eggs are SpawnEggItems bound to an entity type, but these are plain Items
     * with no type set.
     */
    public static final Item BAT_SPAWN_EGG = item("bat_spawn_egg");
    public static final Item BEE_SPAWN_EGG = item("bee_spawn_egg");
    public static final Item BIRCH_LOG = item("birch_log");
    public static final Item BLUE_EGG = item("blue_egg");
    public static final Item BUSH = item("bush");
    /**
     * Minecraft's block items use a block.minecraft.<name> description id, while these keep Item's
     * item.minecraft.<name>.
     */
    public static final Item CACTUS = register("cactus", p -> new BlockItem(Blocks.CACTUS, p));
    public static final Item CACTUS_FLOWER = item("cactus_flower");
    public static final Item CHERRY_BUTTON = item("cherry_button");
    public static final Item CHERRY_CHEST_BOAT = item("cherry_chest_boat");
    public static final Item CHERRY_HANGING_SIGN = item("cherry_hanging_sign");
    public static final Item CHERRY_LOG = item("cherry_log");
    public static final Item CHERRY_SHELF = item("cherry_shelf");
    public static final Item CHICKEN_SPAWN_EGG = item("chicken_spawn_egg");
    public static final Item COD = item("cod");
    public static final Item CUT_RED_SANDSTONE_SLAB = register("cut_red_sandstone_slab", p -> new BlockItem(Blocks.CUT_RED_SANDSTONE_SLAB, p));
    public static final Item CUT_SANDSTONE_SLAB = register("cut_sandstone_slab", p -> new BlockItem(Blocks.CUT_SANDSTONE_SLAB, p));
    public static final Item DARK_OAK_LOG = item("dark_oak_log");
    public static final Item FIREFLY_BUSH = item("firefly_bush");
    public static final Item FLOWERING_AZALEA = item("flowering_azalea");
    public static final Item FLOWERING_AZALEA_LEAVES = item("flowering_azalea_leaves");
    /**
     * Minecraft's glow berries and sweet berries are also food, but here neither has a food
     * component, so all they do is place their block.
     */
    public static final Item GLOW_BERRIES = register("glow_berries", p -> new BlockItem(Blocks.CAVE_VINES, p));
    public static final Item GLOW_LICHEN = item("glow_lichen");
    public static final Item JUNGLE_LOG = item("jungle_log");
    public static final Item LILY_OF_THE_VALLEY = item("lily_of_the_valley");
    public static final Item LLAMA_SPAWN_EGG = item("llama_spawn_egg");
    public static final Item MANGROVE_LOG = item("mangrove_log");
    public static final Item MOSS_CARPET = item("moss_carpet");
    public static final Item OAK_LOG = register("oak_log", p -> new BlockItem(Blocks.OAK_LOG, p));
    public static final Item OCELOT_SPAWN_EGG = item("ocelot_spawn_egg");
    public static final Item PACKED_ICE = item("packed_ice");
    public static final Item PALE_HANGING_MOSS = item("pale_hanging_moss");
    public static final Item PALE_OAK_LOG = item("pale_oak_log");
    public static final Item PITCHER_PLANT = item("pitcher_plant");
    public static final Item POLAR_BEAR_SPAWN_EGG = item("polar_bear_spawn_egg");
    public static final Item ROTTEN_FLESH = item("rotten_flesh");
    public static final Item SALMON = item("salmon");
    public static final Item SHORT_GRASS = item("short_grass");
    public static final Item SNOW_BLOCK = register("snow_block", p -> new BlockItem(Blocks.SNOW_BLOCK, p));
    public static final Item SPORE_BLOSSOM = item("spore_blossom");
    public static final Item SPRUCE_LOG = item("spruce_log");
    public static final Item STRIPPED_ACACIA_LOG = item("stripped_acacia_log");
    public static final Item STRIPPED_BIRCH_LOG = item("stripped_birch_log");
    public static final Item STRIPPED_CHERRY_LOG = item("stripped_cherry_log");
    public static final Item STRIPPED_DARK_OAK_LOG = item("stripped_dark_oak_log");
    public static final Item STRIPPED_JUNGLE_LOG = item("stripped_jungle_log");
    public static final Item STRIPPED_MANGROVE_LOG = item("stripped_mangrove_log");
    public static final Item STRIPPED_OAK_LOG = item("stripped_oak_log");
    public static final Item STRIPPED_PALE_OAK_LOG = item("stripped_pale_oak_log");
    public static final Item STRIPPED_SPRUCE_LOG = item("stripped_spruce_log");
    public static final Item SWEET_BERRIES = register("sweet_berries", p -> new BlockItem(Blocks.SWEET_BERRY_BUSH, p));
    public static final Item TROPICAL_FISH = item("tropical_fish");
    public static final Item VINE = item("vine");
    public static final Item WHEAT_SEEDS = register("wheat_seeds", p -> new BlockItem(Blocks.WHEAT, p));
    public static final Item WILDFLOWERS = item("wildflowers");
    public static final Item BONE_MEAL = register("bone_meal", BoneMealItem::new);
    public static final Item IRON_AXE = register("iron_axe", p -> new AxeItem(p.stacksTo(1)));

    private static Item item(String name) { return register(name, Item::new); }

    private static Item register(String name, Function<Item.Properties, Item> factory) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        Item item = factory.apply(new Item.Properties().setId(key));
        BuiltInRegistries.ITEM.register(key, item);
        return item;
    }
}
