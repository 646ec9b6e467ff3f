// Stand-in for Minecraft's Blocks: the vanilla blocks the mod, its data and the tests name, registered as minecraft:<name>.
package net.minecraft.world.level.block;

import java.util.Arrays;
import java.util.function.Function;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;

public class Blocks {
    public static final Block AIR = register("air", Block::new, Properties.of().noCollision().replaceable());
    public static final Block STONE = register("stone", Block::new, Properties.of().mapColor(MapColor.STONE).strength(1.5F, 6.0F));
    /**
     * Grass, mycelium, moss, snow, azalea, cactus and the mushrooms are plain Blocks here, without
     * the spreading, growth, layer or survival behaviour of Minecraft's own classes.
     */
    public static final Block GRASS_BLOCK = register("grass_block", Block::new, Properties.of().mapColor(MapColor.GRASS).strength(0.6F));
    public static final Block DIRT = register("dirt", Block::new, Properties.of().mapColor(MapColor.DIRT).strength(0.5F));
    public static final Block MYCELIUM = register("mycelium", Block::new, Properties.of().mapColor(MapColor.COLOR_LIGHT_GRAY).strength(0.6F));
    public static final Block MOSS_BLOCK = register("moss_block", Block::new, Properties.of().mapColor(MapColor.COLOR_GREEN).strength(0.1F));
    public static final Block SAND = register("sand", Block::new, Properties.of().mapColor(MapColor.SAND).strength(0.5F));
    public static final Block RED_SAND = register("red_sand", Block::new, Properties.of().mapColor(MapColor.COLOR_RED).strength(0.5F));
    public static final Block SNOW = register("snow", Block::new, Properties.of().mapColor(MapColor.SNOW).replaceable().strength(0.1F));
    public static final Block SNOW_BLOCK = register("snow_block", Block::new, Properties.of().mapColor(MapColor.SNOW).strength(0.2F));
    public static final Block FARMLAND = register("farmland", FarmBlock::new, Properties.of().mapColor(MapColor.DIRT).strength(0.6F));
    /**
     * This block reports FluidState.WATER for every state, while Minecraft's water is a
     * LiquidBlock whose level property also gives flowing water.
     */
    public static final Block WATER = register("water", p -> new Block(p) {
        @Override
        protected FluidState getFluidState(BlockState state) { return FluidState.WATER; }
    }, Properties.of().mapColor(MapColor.WATER).noCollision().replaceable());
    public static final Block OAK_LOG = register("oak_log", RotatedPillarBlock::new, Properties.of().mapColor(MapColor.WOOD).strength(2.0F));
    public static final Block AZALEA_LEAVES = register("azalea_leaves", Block::new, Properties.of().mapColor(MapColor.PLANT).strength(0.2F).noOcclusion());
    public static final Block AZALEA = register("azalea", Block::new, Properties.of().mapColor(MapColor.PLANT).instabreak().noOcclusion());
    public static final Block POTTED_AZALEA = register("potted_azalea", p -> new FlowerPotBlock(AZALEA, p), Properties.of().instabreak().noOcclusion());
    public static final Block WHEAT = register("wheat", CropBlock::new, Properties.of().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak());
    public static final Block SWEET_BERRY_BUSH = register("sweet_berry_bush", SweetBerryBushBlock::new, Properties.of().mapColor(MapColor.PLANT).noCollision().randomTicks());
    public static final Block CAVE_VINES = register("cave_vines", CaveVinesBlock::new, Properties.of().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak());
    /**
     * This block shares CaveVinesBlock with the head block, while Minecraft uses
     * CaveVinesPlantBlock for the body.
     */
    public static final Block CAVE_VINES_PLANT = register("cave_vines_plant", CaveVinesBlock::new, Properties.of().mapColor(MapColor.PLANT).noCollision().instabreak());
    public static final Block CACTUS = register("cactus", Block::new, Properties.of().mapColor(MapColor.PLANT).randomTicks().strength(0.4F));
    public static final Block RED_MUSHROOM = register("red_mushroom", Block::new, Properties.of().mapColor(MapColor.COLOR_RED).noCollision().instabreak());
    public static final Block BROWN_MUSHROOM = register("brown_mushroom", Block::new, Properties.of().mapColor(MapColor.DIRT).noCollision().instabreak());
    public static final Block CUT_SANDSTONE_SLAB = register("cut_sandstone_slab", SlabBlock::new, Properties.of().mapColor(MapColor.SAND).strength(2.0F, 6.0F));
    public static final Block CUT_RED_SANDSTONE_SLAB = register("cut_red_sandstone_slab", SlabBlock::new, Properties.of().mapColor(MapColor.COLOR_RED).strength(2.0F, 6.0F));

    static {
        // Minecraft fills tags from data packs, but here these four are fixed at class load and
        // hold only the blocks listed.
        tag(BlockTags.DIRT, DIRT, GRASS_BLOCK, MYCELIUM, MOSS_BLOCK);
        tag(BlockTags.SAND, SAND, RED_SAND);
        tag(BlockTags.BEE_GROWABLES, WHEAT, SWEET_BERRY_BUSH, CAVE_VINES, CAVE_VINES_PLANT);
        tag(BlockTags.FOXES_SPAWNABLE_ON, GRASS_BLOCK, SNOW_BLOCK);
    }

    private static Block register(String name, Function<Properties, Block> factory, Properties properties) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
        Block block = factory.apply(properties.setId(key));
        BuiltInRegistries.BLOCK.register(key, block);
        return block;
    }

    private static void tag(TagKey<Block> tag, Block... blocks) {
        BuiltInRegistries.BLOCK.bindTag(tag, Arrays.stream(blocks).map(Block::builtInRegistryHolder).toList());
    }
}
