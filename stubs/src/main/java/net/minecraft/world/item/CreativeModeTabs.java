// Stand-in for Minecraft's CreativeModeTabs: the vanilla tab keys; each vanilla tab (registered on class load) lists the vanilla items the mod places its own after.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = tab("building_blocks",
            Items.OAK_LOG, Items.STRIPPED_OAK_LOG, Items.SPRUCE_LOG, Items.STRIPPED_SPRUCE_LOG, Items.BIRCH_LOG, Items.STRIPPED_BIRCH_LOG,
            Items.JUNGLE_LOG, Items.STRIPPED_JUNGLE_LOG, Items.ACACIA_LOG, Items.STRIPPED_ACACIA_LOG, Items.DARK_OAK_LOG,
            Items.STRIPPED_DARK_OAK_LOG, Items.MANGROVE_LOG, Items.STRIPPED_MANGROVE_LOG, Items.CHERRY_LOG, Items.STRIPPED_CHERRY_LOG,
            Items.CHERRY_BUTTON, Items.PALE_OAK_LOG, Items.STRIPPED_PALE_OAK_LOG, Items.BAMBOO_BLOCK,
            Items.CUT_SANDSTONE_SLAB, Items.CUT_RED_SANDSTONE_SLAB);
    public static final ResourceKey<CreativeModeTab> NATURAL_BLOCKS = tab("natural_blocks",
            Items.SNOW_BLOCK, Items.PACKED_ICE, Items.OAK_LOG, Items.SPRUCE_LOG, Items.BIRCH_LOG, Items.JUNGLE_LOG, Items.ACACIA_LOG,
            Items.DARK_OAK_LOG, Items.MANGROVE_LOG, Items.CHERRY_LOG, Items.PALE_OAK_LOG, Items.FLOWERING_AZALEA_LEAVES,
            Items.FLOWERING_AZALEA, Items.SHORT_GRASS, Items.BUSH, Items.FIREFLY_BUSH, Items.CACTUS, Items.CACTUS_FLOWER,
            Items.LILY_OF_THE_VALLEY, Items.PITCHER_PLANT, Items.SPORE_BLOSSOM, Items.WILDFLOWERS, Items.VINE, Items.GLOW_LICHEN,
            Items.MOSS_CARPET, Items.PALE_HANGING_MOSS);
    public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = tab("functional_blocks",
            Items.CHERRY_HANGING_SIGN, Items.BAMBOO_HANGING_SIGN, Items.CHERRY_SHELF, Items.BAMBOO_SHELF);
    public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = tab("tools_and_utilities",
            Items.CHERRY_CHEST_BOAT, Items.BAMBOO_CHEST_RAFT);
    public static final ResourceKey<CreativeModeTab> COMBAT = tab("combat", Items.BLUE_EGG);
    public static final ResourceKey<CreativeModeTab> INGREDIENTS = tab("ingredients", Items.BLUE_EGG);
    public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = tab("spawn_eggs",
            Items.BAT_SPAWN_EGG, Items.BEE_SPAWN_EGG, Items.CHICKEN_SPAWN_EGG, Items.LLAMA_SPAWN_EGG, Items.OCELOT_SPAWN_EGG,
            Items.POLAR_BEAR_SPAWN_EGG);

    private static ResourceKey<CreativeModeTab> tab(String name, ItemLike... items) {
        ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace(name));
        // Minecraft's builder takes a row and a column, and each vanilla tab has its own icon and
        // full item list. Here every tab comes from the no-argument builder, and its contents are
        // only the items listed above.
        BuiltInRegistries.CREATIVE_MODE_TAB.register(key, CreativeModeTab.builder()
                .title(Component.translatable("itemGroup." + name))
                .icon(() -> new ItemStack(items[0]))
                .displayItems((parameters, output) -> List.of(items).forEach(output::accept)).build());
        return key;
    }
}
