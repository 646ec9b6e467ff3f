/*
 * Declares the mod's block and block entity registries and fills them with deferred entries:
 * custom plants, hollowed logs, brick and tile sets, and full green bamboo and azalea wood
 * families. `register` pairs a block with a `BlockItem` in `ItemRegistry.ITEMS`, while
 * `registerWithoutItem` queues only the block. Block suppliers run later, when Forge fires the
 * registry events, so an entry that calls `get()` on another `RegistryObject` depends on that
 * block having been registered first. The three block entity types at the end list sign, hanging
 * sign and shelf blocks declared above. Private helpers near the end build shared property sets
 * and the spawn and solidity predicates used by several entries. Nothing is added to the game
 * until the registers are attached to the mod event bus.
 */
package com.drarivex.ambient_expanded.registry;

import com.drarivex.ambient_expanded.common.blocks.AzaleaFlowerBlock;
import com.drarivex.ambient_expanded.common.blocks.AzaleaLogBlock;
import com.drarivex.ambient_expanded.common.blocks.ButterflyBushBlock;
import com.drarivex.ambient_expanded.common.blocks.CreakingVineBlock;
import com.drarivex.ambient_expanded.common.blocks.DeadLeavesBlock;
import com.drarivex.ambient_expanded.common.blocks.DryFlowerBlock;
import com.drarivex.ambient_expanded.common.blocks.FrostedFlowerBlock;
import com.drarivex.ambient_expanded.common.blocks.HangingMossBlock;
import com.drarivex.ambient_expanded.common.blocks.HollowedLogBlock;
import com.drarivex.ambient_expanded.common.blocks.MossCoveringBlock;
import com.drarivex.ambient_expanded.common.blocks.MossVeinBlock;
import com.drarivex.ambient_expanded.common.blocks.MyceliumBushBlock;
import com.drarivex.ambient_expanded.common.blocks.RafflesiaBlock;
import com.drarivex.ambient_expanded.common.blocks.SegmentedMushroomsBlock;
import com.drarivex.ambient_expanded.common.blocks.ShortCactusBlock;
import com.drarivex.ambient_expanded.common.blocks.TallDandelionBlock;
import com.drarivex.ambient_expanded.common.blocks.WallShroomBlock;
import com.drarivex.ambient_expanded.common.blocks.be.ModHangingSignBlockEntity;
import com.drarivex.ambient_expanded.common.blocks.be.ModShelfBlockEntity;
import com.drarivex.ambient_expanded.common.blocks.be.ModSignBlockEntity;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerBedBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.LeafLitterBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.ShelfBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.TallFlowerBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Loading this class runs each static initializer in textual order. That queues every block here,
 * and most items in `ItemRegistry`, before any supplier is invoked. The class must therefore be
 * loaded before the registry events fire, or its entries never reach the game.
 */
public class BlockRegistry {
    /**
     * Blocks queued here are created under the `ambient_expanded` namespace only during Forge's
     * block registry event. Each supplier below is invoked at that point, in the order the entries
     * were queued.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "ambient_expanded");
    /**
     * Holds the three block entity types declared near the end. Their suppliers read block
     * `RegistryObject`s. That works because the block registry is filled before block entity types
     * are registered.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "ambient_expanded");

    /**
     * Reuses bamboo's block set, plank sound, hanging sign sound and fence gate sounds under the
     * name `green_bamboo`. `WoodType.register` adds the type to the global wood type set and
     * returns the same instance, so the field can be passed directly to the green bamboo sign
     * blocks.
     */
    public static final WoodType GREEN_BAMBOO = WoodType.register(
            new WoodType(
                    "green_bamboo",
                    BlockSetType.BAMBOO,
                    SoundType.BAMBOO_WOOD,
                    SoundType.BAMBOO_WOOD_HANGING_SIGN,
                    SoundEvents.BAMBOO_WOOD_FENCE_GATE_CLOSE,
                    SoundEvents.BAMBOO_WOOD_FENCE_GATE_OPEN
            )
    );

    /**
     * A block set built from only a name, so every other setting comes from the one-argument
     * constructor's defaults. The azalea trapdoor, door, button and pressure plate take it
     * directly, and `AZALEA` wraps it.
     */
    public static final BlockSetType AZALEA_BS = BlockSetType.register(new BlockSetType("azalea"));
    /**
     * Must stay below `AZALEA_BS`. Static fields initialize top to bottom, so reading `AZALEA_BS`
     * before its own line runs would pass null into the wood type.
     */
    public static final WoodType AZALEA = WoodType.register(new WoodType("azalea", AZALEA_BS));

    // Registers the block together with a matching block item
    public static RegistryObject<Block> register(String name, Supplier<? extends Block> block) {
        // `BLOCKS.register` only stores the supplier. The returned handle resolves to the built
        // block once the block registry event has run.
        RegistryObject<Block> blockObject = BLOCKS.register(name, block);
        // The item supplier calls `blockObject.get()` inside its lambda, so the lookup happens
        // during item registration, after blocks exist. Calling `get()` here directly would fail,
        // because nothing is registered at class-load time. `setId` gives the item the same
        // namespace and path as its block.
        ItemRegistry.ITEMS.register(name,
                () -> new BlockItem(blockObject.get(),
                        new Item.Properties()
                                .setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("ambient_expanded", name)))));
        // The field receives the block handle, not the item handle. Code that needs the item has
        // to look it up in the item registry by the same name.
        return blockObject;
    }

    /**
     * Used for the potted plants, all eight sign blocks and both creaking vines. None of these
     * gets a `BlockItem` from this class.
     */
    public static RegistryObject<Block> registerWithoutItem(String name, Supplier<? extends Block> block) {
        return BLOCKS.register(name, block);
    }


    /**
     * Builds the block registry key that each `Properties` object receives through `setId`.
     * Entries below pass the same string here as they pass to `register`. For example,
     * `ID("hanging_moss")` yields the key `ambient_expanded:hanging_moss`.
     */
    public static ResourceKey<Block> ID(String name){
        return ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("ambient_expanded", name));
    }



    /**
     * `strength(0.1F)` sets hardness and blast resistance to 0.1. `noCollision` lets entities pass
     * through, and `PushReaction.DESTROY` makes a piston break the block instead of moving it. The
     * map colour is read from vanilla moss's default colour.
     */
    public static final RegistryObject<Block> HANGING_MOSS = register("hanging_moss", () -> new HangingMossBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("hanging_moss"))
                            .mapColor(Blocks.MOSS_BLOCK.defaultMapColor())
                            .strength(0.1F)
                            .noCollision()
                            .sound(SoundType.MOSS_CARPET)
                            .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * No `strength` call is made, so hardness stays at the `Properties` default of zero and the
     * bush breaks in one hit, much like `instabreak` below.
     */
    public static final RegistryObject<Block> BUTTERFLY_BUSH = register("butterfly_bush", () -> new ButterflyBushBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("butterfly_bush"))
                    .mapColor(MapColor.PLANT)
                    .noCollision()
                    .sound(SoundType.PINK_PETALS)
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * Uses the vanilla `LeafLitterBlock` class directly. `replaceable` lets a player place another
     * block straight into its space without breaking it first.
     */
    public static final RegistryObject<Block> FALLEN_LEAVES = register("fallen_leaves", () -> new LeafLitterBlock(
            BlockBehaviour.Properties.of().replaceable().setId(BlockRegistry.ID("fallen_leaves"))
                    .mapColor(MapColor.PLANT)
                    .noCollision()
                    .sound(SoundType.PINK_PETALS)
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * `offsetType(XZ)` shifts the model horizontally by an amount derived from the block position,
     * so neighbouring dandelions do not line up. `ignitedByLava` lets nearby lava set it on fire.
     */
    public static final RegistryObject<Block> TALL_DANDELION = register("tall_dandelion", () -> new TallDandelionBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("tall_dandelion"))
                    .mapColor(MapColor.PLANT)
                    .noCollision()
                    .instabreak()
                    .sound(SoundType.GRASS)
                    .offsetType(BlockBehaviour.OffsetType.XZ)
                    .ignitedByLava()
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * All nine vanilla-wood stripped hollowed logs share the `ofLog` properties, including the
     * same map colours and sound. They differ only in registry id. `noOcclusion` stops the game
     * from treating the block as an opaque cube, so neighbouring faces behind its opening still
     * render.
     */
    public static final RegistryObject<Block> STRIPPED_HOLLOWED_OAK_LOG =
            register(
                    "stripped_hollowed_oak_log",
                    () -> new RotatedPillarBlock(ofLog(MapColor.WOOD, MapColor.PODZOL, SoundType.WOOD).noOcclusion().setId(BlockRegistry.ID("stripped_hollowed_oak_log")))
            );

    public static final RegistryObject<Block> STRIPPED_HOLLOWED_BIRCH_LOG =
            register(
                    "stripped_hollowed_birch_log",
                    () -> new RotatedPillarBlock(ofLog(MapColor.WOOD, MapColor.PODZOL, SoundType.WOOD).noOcclusion().setId(BlockRegistry.ID("stripped_hollowed_birch_log")))
            );

    public static final RegistryObject<Block> STRIPPED_HOLLOWED_SPRUCE_LOG =
            register(
                    "stripped_hollowed_spruce_log",
                    () -> new RotatedPillarBlock(ofLog(MapColor.WOOD, MapColor.PODZOL, SoundType.WOOD).noOcclusion().setId(BlockRegistry.ID("stripped_hollowed_spruce_log")))
            );

    public static final RegistryObject<Block> STRIPPED_HOLLOWED_JUNGLE_LOG =
            register(
                    "stripped_hollowed_jungle_log",
                    () -> new RotatedPillarBlock(ofLog(MapColor.WOOD, MapColor.PODZOL, SoundType.WOOD).noOcclusion().setId(BlockRegistry.ID("stripped_hollowed_jungle_log")))
            );

    public static final RegistryObject<Block> STRIPPED_HOLLOWED_ACACIA_LOG =
            register(
                    "stripped_hollowed_acacia_log",
                    () -> new RotatedPillarBlock(ofLog(MapColor.WOOD, MapColor.PODZOL, SoundType.WOOD).noOcclusion().setId(BlockRegistry.ID("stripped_hollowed_acacia_log")))
            );

    public static final RegistryObject<Block> STRIPPED_HOLLOWED_DARK_OAK_LOG =
            register(
                    "stripped_hollowed_dark_oak_log",
                    () -> new RotatedPillarBlock(ofLog(MapColor.WOOD, MapColor.PODZOL, SoundType.WOOD).noOcclusion().setId(BlockRegistry.ID("stripped_hollowed_dark_oak_log")))
            );

    /**
     * Same properties as the other stripped hollowed logs. Only the registry name and id change.
     */
    public static final RegistryObject<Block> STRIPPED_HOLLOWED_PALE_OAK_LOG =
            register(
                    "stripped_hollowed_pale_oak_log",
                    () -> new RotatedPillarBlock(ofLog(MapColor.WOOD, MapColor.PODZOL, SoundType.WOOD).noOcclusion().setId(BlockRegistry.ID("stripped_hollowed_pale_oak_log")))
            );

    public static final RegistryObject<Block> STRIPPED_HOLLOWED_MANGROVE_LOG =
            register(
                    "stripped_hollowed_mangrove_log",
                    () -> new RotatedPillarBlock(ofLog(MapColor.WOOD, MapColor.PODZOL, SoundType.WOOD).noOcclusion().setId(BlockRegistry.ID("stripped_hollowed_mangrove_log")))
            );

    public static final RegistryObject<Block> STRIPPED_HOLLOWED_CHERRY_LOG =
            register(
                    "stripped_hollowed_cherry_log",
                    () -> new RotatedPillarBlock(ofLog(MapColor.WOOD, MapColor.PODZOL, SoundType.WOOD).noOcclusion().setId(BlockRegistry.ID("stripped_hollowed_cherry_log")))
            );

    /**
     * `HollowedLogBlock` receives the already-built stripped variant through `get()`. The stripped
     * field is declared above, so it is queued, and therefore registered, before this supplier
     * runs. Moving this entry above its stripped pair would make `get()` fail during registration.
     */
    public static final RegistryObject<Block> HOLLOWED_OAK_LOG =
            register(
                    "hollowed_oak_log",
                    () -> new HollowedLogBlock(
                            STRIPPED_HOLLOWED_OAK_LOG.get(),
                            ofLog(MapColor.WOOD, MapColor.PODZOL, SoundType.WOOD).noOcclusion().setId(BlockRegistry.ID("hollowed_oak_log"))
                    )
            );

    /**
     * Same pattern as oak. Each hollowed log pairs with the stripped log of the same wood, so
     * renaming or reordering one field needs the matching change in its partner.
     */
    public static final RegistryObject<Block> HOLLOWED_BIRCH_LOG =
            register(
                    "hollowed_birch_log",
                    () -> new HollowedLogBlock(
                            STRIPPED_HOLLOWED_BIRCH_LOG.get(),
                            ofLog(MapColor.WOOD, MapColor.PODZOL, SoundType.WOOD).noOcclusion().setId(BlockRegistry.ID("hollowed_birch_log"))
                    )
            );

    public static final RegistryObject<Block> HOLLOWED_SPRUCE_LOG =
            register(
                    "hollowed_spruce_log",
                    () -> new HollowedLogBlock(
                            STRIPPED_HOLLOWED_SPRUCE_LOG.get(),
                            ofLog(MapColor.WOOD, MapColor.PODZOL, SoundType.WOOD).noOcclusion().setId(BlockRegistry.ID("hollowed_spruce_log"))
                    )
            );

    public static final RegistryObject<Block> HOLLOWED_JUNGLE_LOG =
            register(
                    "hollowed_jungle_log",
                    () -> new HollowedLogBlock(
                            STRIPPED_HOLLOWED_JUNGLE_LOG.get(),
                            ofLog(MapColor.WOOD, MapColor.PODZOL, SoundType.WOOD).noOcclusion().setId(BlockRegistry.ID("hollowed_jungle_log"))
                    )
            );

    public static final RegistryObject<Block> HOLLOWED_ACACIA_LOG =
            register(
                    "hollowed_acacia_log",
                    () -> new HollowedLogBlock(
                            STRIPPED_HOLLOWED_ACACIA_LOG.get(),
                            ofLog(MapColor.WOOD, MapColor.PODZOL, SoundType.WOOD).noOcclusion().setId(BlockRegistry.ID("hollowed_acacia_log"))
                    )
            );

    public static final RegistryObject<Block> HOLLOWED_DARK_OAK_LOG =
            register(
                    "hollowed_dark_oak_log",
                    () -> new HollowedLogBlock(
                            STRIPPED_HOLLOWED_DARK_OAK_LOG.get(),
                            ofLog(MapColor.WOOD, MapColor.PODZOL, SoundType.WOOD).noOcclusion().setId(BlockRegistry.ID("hollowed_dark_oak_log"))
                    )
            );

    public static final RegistryObject<Block> HOLLOWED_PALE_OAK_LOG =
            register(
                    "hollowed_pale_oak_log",
                    () -> new HollowedLogBlock(
                            STRIPPED_HOLLOWED_PALE_OAK_LOG.get(),
                            ofLog(MapColor.WOOD, MapColor.PODZOL, SoundType.WOOD).noOcclusion().setId(BlockRegistry.ID("hollowed_pale_oak_log"))
                    )
            );

    public static final RegistryObject<Block> HOLLOWED_MANGROVE_LOG =
            register(
                    "hollowed_mangrove_log",
                    () -> new HollowedLogBlock(
                            STRIPPED_HOLLOWED_MANGROVE_LOG.get(),
                            ofLog(MapColor.WOOD, MapColor.PODZOL, SoundType.WOOD).noOcclusion().setId(BlockRegistry.ID("hollowed_mangrove_log"))
                    )
            );

    public static final RegistryObject<Block> HOLLOWED_CHERRY_LOG =
            register(
                    "hollowed_cherry_log",
                    () -> new HollowedLogBlock(
                            STRIPPED_HOLLOWED_CHERRY_LOG.get(),
                            ofLog(MapColor.WOOD, MapColor.PODZOL, SoundType.WOOD).noOcclusion().setId(BlockRegistry.ID("hollowed_cherry_log"))
                    )
            );

    /**
     * Hardness stays at the default zero because no `strength` call is made. The pink petals sound
     * and `DESTROY` push reaction match the other flat ground covers in this class.
     */
    public static final RegistryObject<Block> MOSS_COVERING = register("moss_covering", () -> new MossCoveringBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("moss_covering"))
                    .mapColor(MapColor.PLANT)
                    .noCollision()
                    .sound(SoundType.PINK_PETALS)
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * Built exactly like `MOSS_COVERING`, with the same class and properties. Only its registry
     * name and id differ.
     */
    public static final RegistryObject<Block> PALE_MOSS_COVERING = register("pale_moss_covering", () -> new MossCoveringBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("pale_moss_covering"))
                    .mapColor(MapColor.PLANT)
                    .noCollision()
                    .sound(SoundType.PINK_PETALS)
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * `forceSolidOff` makes the game's legacy solidity check report false whatever the shape is.
     * The field name differs from the registry name `brown_mushroom_shelves`, which is the name
     * data files and commands use.
     */
    public static final RegistryObject<Block> BROWN_MUSHROOMS = register("brown_mushroom_shelves", () -> new WallShroomBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("brown_mushroom_shelves"))
                    .forceSolidOff()
                    .strength(0.4F)
                    .sound(SoundType.WOOD)
                    .noOcclusion()
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * Same properties as `BROWN_MUSHROOMS`. Only the registry name `red_mushroom_shelves` differs.
     */
    public static final RegistryObject<Block> RED_MUSHROOMS = register("red_mushroom_shelves", () -> new WallShroomBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("red_mushroom_shelves"))
                    .forceSolidOff()
                    .strength(0.4F)
                    .sound(SoundType.WOOD)
                    .noOcclusion()
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * Uses the vanilla `FlowerBedBlock`, the class behind multi-piece ground flowers. The field is
     * plural but the registry name is `clover`.
     */
    public static final RegistryObject<Block> CLOVERS = register("clover", () -> new FlowerBedBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("clover"))
                    .replaceable()
                    .mapColor(MapColor.PLANT)
                    .noCollision()
                    .sound(SoundType.PINK_PETALS)
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * Registered as `moss_vein`, not by its field name. `strength(0.15F)` makes it slightly
     * tougher than hanging moss, which uses 0.1.
     */
    public static final RegistryObject<Block> MOSS_LAYER = register("moss_vein", () -> new MossVeinBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("moss_vein"))
                    .mapColor(Blocks.MOSS_BLOCK.defaultMapColor())
                    .replaceable()
                    .noCollision()
                    .strength(0.15F)
                    .sound(SoundType.MOSS_CARPET)
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * Same map colour, strength and sound as `MOSS_LAYER`, taken from the vanilla moss block. Only
     * the registry name differs.
     */
    public static final RegistryObject<Block> PALE_MOSS_LAYER = register("pale_moss_vein", () -> new MossVeinBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("pale_moss_vein"))
                    .mapColor(Blocks.MOSS_BLOCK.defaultMapColor())
                    .replaceable()
                    .noCollision()
                    .strength(0.15F)
                    .sound(SoundType.MOSS_CARPET)
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * Takes its properties from `leavesProperties` with the grass sound, then adds its id. The
     * annotation silences deprecation warnings raised inside this initializer.
     */
    @SuppressWarnings("deprecation")
    public static final RegistryObject<Block> DEAD_LEAVES = register("dead_leaves", () -> new DeadLeavesBlock(leavesProperties(SoundType.GRASS).setId(BlockRegistry.ID("dead_leaves"))));

    /**
     * Shares the clover's property set, including `replaceable` and `noCollision`, but uses the
     * mod's own `SegmentedMushroomsBlock` class.
     */
    public static final RegistryObject<Block> MUSHROOMS = register("mushrooms", () -> new SegmentedMushroomsBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("mushrooms"))
                    .replaceable()
                    .mapColor(MapColor.PLANT)
                    .noCollision()
                    .sound(SoundType.PINK_PETALS)
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * A plain vanilla `BushBlock` with no custom class, so placement and survival follow
     * `BushBlock`'s own rules.
     */
    public static final RegistryObject<Block> TALL_MYCELIUM_GRASS = register("tall_mycelium_grass", () -> new BushBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("tall_mycelium_grass"))
                    .replaceable()
                    .mapColor(MapColor.PLANT)
                    .noCollision()
                    .sound(SoundType.GRASS)
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * Identical properties to `TALL_MYCELIUM_GRASS`. Only the registry name differs.
     */
    public static final RegistryObject<Block> SHORT_MYCELIUM_GRASS = register("short_mycelium_grass", () -> new BushBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("short_mycelium_grass"))
                    .replaceable()
                    .mapColor(MapColor.PLANT)
                    .noCollision()
                    .sound(SoundType.GRASS)
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * The same property set as the mycelium grasses, attached to the mod's own `MyceliumBushBlock`
     * class.
     */
    public static final RegistryObject<Block> MYCELIUM_BUSH = register("mycelium_bush", () -> new MyceliumBushBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("mycelium_bush"))
                    .mapColor(MapColor.PLANT)
                    .replaceable()
                    .noCollision()
                    .sound(SoundType.GRASS)
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * Vanilla `TallFlowerBlock` makes this a two-block-tall plant. With no `strength` call,
     * hardness is zero, so it breaks in one hit.
     */
    public static final RegistryObject<Block> TALL_RED_MUSHROOMS = register("tall_red_mushrooms", () -> new TallFlowerBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("tall_red_mushrooms"))
                    .mapColor(MapColor.PLANT)
                    .noCollision()
                    .sound(SoundType.GRASS)
                    .pushReaction(PushReaction.DESTROY)
    ));

    public static final RegistryObject<Block> TALL_BROWN_MUSHROOMS = register("tall_brown_mushrooms", () -> new TallFlowerBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("tall_brown_mushrooms"))
                    .mapColor(MapColor.PLANT)
                    .noCollision()
                    .sound(SoundType.GRASS)
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * The only block here using the spore blossom sound. Otherwise it has the same flat-plant
     * properties as the frosted flowers.
     */
    public static final RegistryObject<Block> RAFFLESIA = register("rafflesia", () -> new RafflesiaBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("rafflesia"))
                    .mapColor(MapColor.PLANT)
                    .noCollision()
                    .sound(SoundType.SPORE_BLOSSOM)
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * `FrostedFlowerBlock` backs five entries: `frosted_flower`, `frosted_bush`, `frosted_grass`,
     * `crocus` and `sarcodes`. Of these, only the bush and the grass are marked `replaceable`.
     */
    public static final RegistryObject<Block> FROSTED_FLOWER = register("frosted_flower", () -> new FrostedFlowerBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("frosted_flower"))
                    .mapColor(MapColor.PLANT)
                    .noCollision()
                    .sound(SoundType.GRASS)
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * `replaceable` differs from `FROSTED_FLOWER`: placing a block into this space overwrites the
     * bush instead of being refused.
     */
    public static final RegistryObject<Block> FROSTED_BUSH = register("frosted_bush", () -> new FrostedFlowerBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("frosted_bush"))
                    .mapColor(MapColor.PLANT)
                    .replaceable()
                    .noCollision()
                    .sound(SoundType.GRASS)
                    .pushReaction(PushReaction.DESTROY)
    ));

    public static final RegistryObject<Block> FROSTED_GRASS = register("frosted_grass", () -> new FrostedFlowerBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("frosted_grass"))
                    .replaceable()
                    .mapColor(MapColor.PLANT)
                    .noCollision()
                    .sound(SoundType.GRASS)
                    .pushReaction(PushReaction.DESTROY)
    ));

    public static final RegistryObject<Block> CROCUS = register("crocus", () -> new FrostedFlowerBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("crocus"))
                    .mapColor(MapColor.PLANT)
                    .noCollision()
                    .sound(SoundType.GRASS)
                    .pushReaction(PushReaction.DESTROY)
    ));

    public static final RegistryObject<Block> SARCODES = register("sarcodes", () -> new FrostedFlowerBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("sarcodes"))
                    .mapColor(MapColor.PLANT)
                    .noCollision()
                    .sound(SoundType.GRASS)
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * Plain plant properties with the grass sound, using the mod's own `DryFlowerBlock` class.
     */
    public static final RegistryObject<Block> DRY_FLOWER = register("dry_flower", () -> new DryFlowerBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("dry_flower"))
                    .mapColor(MapColor.PLANT)
                    .noCollision()
                    .sound(SoundType.GRASS)
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * `offsetType(XYZ)` adds a position-derived vertical shift on top of the horizontal one used
     * by `TALL_DANDELION`.
     */
    public static final RegistryObject<Block> SHORT_CACTUS = register("short_cactus", () -> new ShortCactusBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("short_cactus"))
                    .offsetType(BlockBehaviour.OffsetType.XYZ)
                    .mapColor(MapColor.PLANT)
                    .noCollision()
                    .sound(SoundType.CACTUS_FLOWER)
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * For a vanilla `FlowerBlock`, the effect and the float become the suspicious stew effect and
     * its duration in seconds. Here that means Luck for 5 seconds.
     */
    public static final RegistryObject<Block> AZALEA_FLOWER = register("azalea_flower", () -> new FlowerBlock(
            MobEffects.LUCK,
            5.0F,
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("azalea_flower"))
                    .mapColor(MapColor.PLANT)
                    .noCollision()
                    .instabreak()
                    .sound(SoundType.GRASS)
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * `TreeGrower.AZALEA` is passed to the block. `randomTicks` makes the game deliver random
     * ticks to it, which no other plant in this class requests except the creaking vines.
     */
    public static final RegistryObject<Block> AZALEA_SAPLING = register("azalea_sapling", () -> new AzaleaFlowerBlock(
            TreeGrower.AZALEA,
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("azalea_sapling"))
                    .mapColor(MapColor.PLANT)
                    .noCollision()
                    .randomTicks()
                    .instabreak()
                    .sound(SoundType.GRASS)
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * The pot's contents are the sapling block, fetched with `get()` inside the supplier because
     * the sapling is registered first. `ofFullCopy` copies vanilla potted azalea's properties, and
     * the later `setId` puts this entry's own key on the copy.
     */
    public static final RegistryObject<Block> POTTED_AZALEA_SAPLING = registerWithoutItem("potted_azalea_sapling", () -> new FlowerPotBlock(
            AZALEA_SAPLING.get(),
            BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_AZALEA).setId(BlockRegistry.ID("potted_azalea_sapling"))
    ));

    /**
     * Same construction as the potted sapling, with the azalea flower as contents. No item is
     * created because the entry uses `registerWithoutItem`.
     */
    public static final RegistryObject<Block> POTTED_AZALEA_FLOWER = registerWithoutItem("potted_azalea_flower", () -> new FlowerPotBlock(
            AZALEA_FLOWER.get(),
            BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_AZALEA).setId(BlockRegistry.ID("potted_azalea_flower"))
    ));

    /**
     * `friction(0.98F)` replaces the default 0.6, the same slipperiness value vanilla ice uses, so
     * entities slide on it. `CHIME` sets the note a note block plays when sitting on top.
     */
    public static final RegistryObject<Block> ICE_BRICKS = register("ice_bricks", () -> new Block(
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.ICE)
                    .instrument(NoteBlockInstrument.CHIME)
                    .friction(0.98F)
                    .strength(0.5F)
                    .sound(SoundType.GLASS).setId(BlockRegistry.ID("ice_bricks"))
    ));

    /**
     * The stairs take the brick's default state as their base and copy its properties with
     * `ofLegacyCopy`. `setId` comes after the copy so the stairs get their own key.
     */
    public static final RegistryObject<Block> ICE_BRICK_STAIRS = register("ice_brick_stairs", () -> new StairBlock(
            ICE_BRICKS.get().defaultBlockState(),
            BlockBehaviour.Properties.ofLegacyCopy(ICE_BRICKS.get()).setId(BlockRegistry.ID("ice_brick_stairs"))
    ));

    public static final RegistryObject<Block> ICE_BRICK_SLAB = register("ice_brick_slab", () -> new SlabBlock(
            BlockBehaviour.Properties.ofLegacyCopy(ICE_BRICKS.get()).setId(BlockRegistry.ID("ice_brick_slab"))
    ));

    /**
     * `forceSolidOn` makes the legacy solidity check report true even though a wall is not a full
     * cube.
     */
    public static final RegistryObject<Block> ICE_BRICK_WALL = register("ice_brick_wall", () -> new WallBlock(
            BlockBehaviour.Properties.ofLegacyCopy(ICE_BRICKS.get()).forceSolidOn().setId(BlockRegistry.ID("ice_brick_wall"))
    ));

    /**
     * `requiresCorrectToolForDrops` means it drops nothing unless mined with a tool the block's
     * tool tags accept. Those tags live in data files, not in this class.
     */
    public static final RegistryObject<Block> SNOW_BRICKS = register("snow_bricks", () -> new Block(
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.SNOW)
                    .requiresCorrectToolForDrops()
                    .strength(0.2F)
                    .sound(SoundType.SNOW).setId(BlockRegistry.ID("snow_bricks"))
    ));

    public static final RegistryObject<Block> SNOW_BRICK_STAIRS = register("snow_brick_stairs", () -> new StairBlock(
            SNOW_BRICKS.get().defaultBlockState(),
            BlockBehaviour.Properties.ofLegacyCopy(SNOW_BRICKS.get()).setId(BlockRegistry.ID("snow_brick_stairs"))
    ));

    public static final RegistryObject<Block> SNOW_BRICK_SLAB = register("snow_brick_slab", () -> new SlabBlock(
            BlockBehaviour.Properties.ofLegacyCopy(SNOW_BRICKS.get()).setId(BlockRegistry.ID("snow_brick_slab"))
    ));

    public static final RegistryObject<Block> SNOW_BRICK_WALL = register("snow_brick_wall", () -> new WallBlock(
            BlockBehaviour.Properties.ofLegacyCopy(SNOW_BRICKS.get()).forceSolidOn().setId(BlockRegistry.ID("snow_brick_wall"))
    ));

    /**
     * `BASEDRUM` makes a note block on top play the bass drum sound. The sandstone family here
     * shares hardness 0.8.
     */
    public static final RegistryObject<Block> SANDSTONE_BRICKS = register("sandstone_bricks", () -> new Block(
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.SAND)
                    .instrument(NoteBlockInstrument.BASEDRUM)
                    .requiresCorrectToolForDrops()
                    .strength(0.8F).setId(BlockRegistry.ID("sandstone_bricks"))
    ));

    public static final RegistryObject<Block> SANDSTONE_BRICK_STAIRS = register("sandstone_brick_stairs", () -> new StairBlock(
            SANDSTONE_BRICKS.get().defaultBlockState(),
            BlockBehaviour.Properties.ofLegacyCopy(SANDSTONE_BRICKS.get()).setId(BlockRegistry.ID("sandstone_brick_stairs"))
    ));

    public static final RegistryObject<Block> SANDSTONE_BRICK_SLAB = register("sandstone_brick_slab", () -> new SlabBlock(
            BlockBehaviour.Properties.ofLegacyCopy(SANDSTONE_BRICKS.get()).setId(BlockRegistry.ID("sandstone_brick_slab"))
    ));

    public static final RegistryObject<Block> SANDSTONE_BRICK_WALL = register("sandstone_brick_wall", () -> new WallBlock(
            BlockBehaviour.Properties.ofLegacyCopy(SANDSTONE_BRICKS.get()).forceSolidOn().setId(BlockRegistry.ID("sandstone_brick_wall"))
    ));

    /**
     * A standalone block: unlike the plain and tile sandstone blocks, no stairs, slab or wall
     * variants are built from it here.
     */
    public static final RegistryObject<Block> CRACKED_SANDSTONE_BRICKS = register("cracked_sandstone_bricks", () -> new Block(
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.SAND)
                    .instrument(NoteBlockInstrument.BASEDRUM)
                    .requiresCorrectToolForDrops()
                    .strength(0.8F).setId(BlockRegistry.ID("cracked_sandstone_bricks"))
    ));

    public static final RegistryObject<Block> SANDSTONE_TILES = register("sandstone_tiles", () -> new Block(
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.SAND)
                    .instrument(NoteBlockInstrument.BASEDRUM)
                    .requiresCorrectToolForDrops()
                    .strength(0.8F).setId(BlockRegistry.ID("sandstone_tiles"))
    ));

    /**
     * The field names use `TILES`, but the registry names use the singular `tile`, as in
     * `sandstone_tile_stairs`.
     */
    public static final RegistryObject<Block> SANDSTONE_TILES_STAIRS = register("sandstone_tile_stairs", () -> new StairBlock(
            SANDSTONE_TILES.get().defaultBlockState(),
            BlockBehaviour.Properties.ofLegacyCopy(SANDSTONE_TILES.get()).setId(BlockRegistry.ID("sandstone_tile_stairs"))
    ));

    public static final RegistryObject<Block> SANDSTONE_TILES_SLAB = register("sandstone_tile_slab", () -> new SlabBlock(
            BlockBehaviour.Properties.ofLegacyCopy(SANDSTONE_TILES.get()).setId(BlockRegistry.ID("sandstone_tile_slab"))
    ));

    public static final RegistryObject<Block> SANDSTONE_TILES_WALL = register("sandstone_tile_wall", () -> new WallBlock(
            BlockBehaviour.Properties.ofLegacyCopy(SANDSTONE_TILES.get()).forceSolidOn().setId(BlockRegistry.ID("sandstone_tile_wall"))
    ));

    /**
     * The red sandstone blocks copy the plain sandstone settings except for the `COLOR_RED` map
     * colour.
     */
    public static final RegistryObject<Block> RED_SANDSTONE_BRICKS = register("red_sandstone_bricks", () -> new Block(
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_RED)
                    .instrument(NoteBlockInstrument.BASEDRUM)
                    .requiresCorrectToolForDrops()
                    .strength(0.8F).setId(BlockRegistry.ID("red_sandstone_bricks"))
    ));

    public static final RegistryObject<Block> RED_SANDSTONE_BRICK_STAIRS = register("red_sandstone_brick_stairs", () -> new StairBlock(
            RED_SANDSTONE_BRICKS.get().defaultBlockState(),
            BlockBehaviour.Properties.ofLegacyCopy(RED_SANDSTONE_BRICKS.get()).setId(BlockRegistry.ID("red_sandstone_brick_stairs"))
    ));

    public static final RegistryObject<Block> RED_SANDSTONE_BRICK_SLAB = register("red_sandstone_brick_slab", () -> new SlabBlock(
            BlockBehaviour.Properties.ofLegacyCopy(RED_SANDSTONE_BRICKS.get()).setId(BlockRegistry.ID("red_sandstone_brick_slab"))
    ));

    public static final RegistryObject<Block> RED_SANDSTONE_BRICK_WALL = register("red_sandstone_brick_wall", () -> new WallBlock(
            BlockBehaviour.Properties.ofLegacyCopy(RED_SANDSTONE_BRICKS.get()).forceSolidOn().setId(BlockRegistry.ID("red_sandstone_brick_wall"))
    ));

    /**
     * Like the plain cracked bricks, this has no stairs, slab or wall variants.
     */
    public static final RegistryObject<Block> CRACKED_RED_SANDSTONE_BRICKS = register("cracked_red_sandstone_bricks", () -> new Block(
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.SAND)
                    .instrument(NoteBlockInstrument.BASEDRUM)
                    .requiresCorrectToolForDrops()
                    .strength(0.8F).setId(BlockRegistry.ID("cracked_red_sandstone_bricks"))
    ));

    public static final RegistryObject<Block> RED_SANDSTONE_TILES = register("red_sandstone_tiles", () -> new Block(
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_RED)
                    .instrument(NoteBlockInstrument.BASEDRUM)
                    .requiresCorrectToolForDrops()
                    .strength(0.8F).setId(BlockRegistry.ID("red_sandstone_tiles"))
    ));

    public static final RegistryObject<Block> RED_SANDSTONE_TILES_STAIRS = register("red_sandstone_tile_stairs", () -> new StairBlock(
            RED_SANDSTONE_TILES.get().defaultBlockState(),
            BlockBehaviour.Properties.ofLegacyCopy(RED_SANDSTONE_TILES.get()).setId(BlockRegistry.ID("red_sandstone_tile_stairs"))
    ));

    public static final RegistryObject<Block> RED_SANDSTONE_TILES_SLAB = register("red_sandstone_tile_slab", () -> new SlabBlock(
            BlockBehaviour.Properties.ofLegacyCopy(RED_SANDSTONE_TILES.get()).setId(BlockRegistry.ID("red_sandstone_tile_slab"))
    ));

    public static final RegistryObject<Block> RED_SANDSTONE_TILES_WALL = register("red_sandstone_tile_wall", () -> new WallBlock(
            BlockBehaviour.Properties.ofLegacyCopy(RED_SANDSTONE_TILES.get()).forceSolidOn().setId(BlockRegistry.ID("red_sandstone_tile_wall"))
    ));

    /**
     * `strength(2.0F, 3.0F)` sets hardness 2 and blast resistance 3. `BASS` is the note block
     * instrument, as with vanilla wooden planks.
     */
    public static final RegistryObject<Block> GREEN_BAMBOO_PLANKS = register("green_bamboo_planks", () -> new Block(
           BlockBehaviour.Properties.of().setId(BlockRegistry.ID("green_bamboo_planks"))
                   .mapColor(MapColor.COLOR_GREEN)
                   .instrument(NoteBlockInstrument.BASS)
                   .strength(2.0F, 3.0F)
                   .sound(SoundType.BAMBOO_WOOD)
                   .ignitedByLava()
    ));

    /**
     * Same properties as the green bamboo planks. The stairs and slab below build on it.
     */
    public static final RegistryObject<Block> GREEN_BAMBOO_MOSAIC = register("green_bamboo_mosaic", () -> new Block(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("green_bamboo_mosaic"))
                    .mapColor(MapColor.COLOR_GREEN)
                    .instrument(NoteBlockInstrument.BASS)
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.BAMBOO_WOOD)
                    .ignitedByLava()
    ));

    /**
     * The map colour is read from the planks with `get()`, so `GREEN_BAMBOO_PLANKS` must be
     * registered before this supplier runs. `GREEN_BAMBOO` supplies the wood type the sign uses.
     */
    public static final RegistryObject<Block> GREEN_BAMBOO_SIGN = registerWithoutItem("green_bamboo_sign", () -> new StandingSignBlock(
            BlockRegistry.GREEN_BAMBOO,
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("green_bamboo_sign"))
                    .mapColor(GREEN_BAMBOO_PLANKS.get().defaultMapColor())
                    .forceSolidOn()
                    .instrument(NoteBlockInstrument.BASS)
                    .noCollision()
                    .strength(1.0F)
                    .ignitedByLava()
    ));

    /**
     * `wallVariant` starts fresh properties that reuse the standing sign's loot table and name.
     * The wall sign therefore drops what the standing sign drops and shows the same name. The
     * remaining settings are repeated because nothing else is copied.
     */
    public static final RegistryObject<Block> GREEN_BAMBOO_WALL_SIGN = registerWithoutItem("green_bamboo_wall_sign", () -> new WallSignBlock(
            BlockRegistry.GREEN_BAMBOO,
            wallVariant(GREEN_BAMBOO_SIGN.get(), true).setId(BlockRegistry.ID("green_bamboo_wall_sign"))
                    .mapColor(GREEN_BAMBOO_PLANKS.get().defaultMapColor())
                    .forceSolidOn()
                    .instrument(NoteBlockInstrument.BASS)
                    .noCollision()
                    .strength(1.0F)
                    .ignitedByLava()
    ));

    /**
     * Unlike the standing sign, this uses `MapColor.COLOR_GREEN` directly instead of reading the
     * planks' colour.
     */
    public static final RegistryObject<Block> GREEN_BAMBOO_HANGING_SIGN = registerWithoutItem("green_bamboo_hanging_sign", () -> new CeilingHangingSignBlock(
            BlockRegistry.GREEN_BAMBOO,
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("green_bamboo_hanging_sign"))
                    .mapColor(MapColor.COLOR_GREEN)
                    .forceSolidOn()
                    .instrument(NoteBlockInstrument.BASS)
                    .noCollision()
                    .strength(1.0F)
                    .ignitedByLava()
    ));

    /**
     * Built through `wallVariant`, so it drops and is named like `GREEN_BAMBOO_HANGING_SIGN`. That
     * block must already be registered when this supplier runs.
     */
    public static final RegistryObject<Block> GREEN_BAMBOO_WALL_HANGING_SIGN = registerWithoutItem("green_bamboo_wall_hanging_sign", () -> new WallHangingSignBlock(
            BlockRegistry.GREEN_BAMBOO,
            wallVariant(GREEN_BAMBOO_HANGING_SIGN.get(), true).setId(BlockRegistry.ID("green_bamboo_wall_hanging_sign"))
                .mapColor(MapColor.COLOR_GREEN)
                .forceSolidOn()
                .instrument(NoteBlockInstrument.BASS)
                .noCollision()
                .strength(1.0F)
                .ignitedByLava()
    ));

    /**
     * Passes vanilla `BlockSetType.BAMBOO`, not a custom set. Its sounds and the set's pressure
     * plate sensitivity therefore come from vanilla bamboo.
     */
    public static final RegistryObject<Block> GREEN_BAMBOO_PRESSURE_PLATE = register(
            "green_bamboo_pressure_plate",
            () -> new PressurePlateBlock(
                    BlockSetType.BAMBOO,
                    BlockBehaviour.Properties.of()
                            .mapColor(GREEN_BAMBOO_PLANKS.get().defaultMapColor())
                            .setId(BlockRegistry.ID("green_bamboo_pressure_plate"))
                            .forceSolidOn()
                            .instrument(NoteBlockInstrument.BASS)
                            .noCollision()
                            .strength(0.5F)
                            .ignitedByLava()
                            .pushReaction(PushReaction.DESTROY)
            )
    );

    /**
     * `isValidSpawn(never)` stops mobs from spawning on the trapdoor. `noOcclusion` keeps
     * neighbouring faces visible through its partial shape.
     */
    public static final RegistryObject<Block> GREEN_BAMBOO_TRAPDOOR = register(
            "green_bamboo_trapdoor",
            () -> new TrapDoorBlock(
                    BlockSetType.BAMBOO,
                    BlockBehaviour.Properties.of()
                            .mapColor(MapColor.COLOR_GREEN)
                            .setId(BlockRegistry.ID("green_bamboo_trapdoor"))
                            .instrument(NoteBlockInstrument.BASS)
                            .strength(3.0F)
                            .noOcclusion()
                            .isValidSpawn(BlockRegistry::never)
                            .ignitedByLava()
            )
    );

    /**
     * The 30-tick press time is 1.5 seconds at the normal 20 ticks per second.
     */
    public static final RegistryObject<Block> GREEN_BAMBOO_BUTTON = register(
            "green_bamboo_button",
            () -> new ButtonBlock(
                    BlockSetType.BAMBOO,
                    30, // ticks the button stays pressed
                    BlockBehaviour.Properties.of()
                            .noCollision()
                            .setId(BlockRegistry.ID("green_bamboo_button"))
                            .strength(0.5F)
                            .pushReaction(PushReaction.DESTROY)
            )
    );

    /**
     * Stairs shaped and behaving like the green bamboo planks. Their properties are copied from
     * the planks.
     */
    public static final RegistryObject<Block> GREEN_BAMBOO_STAIRS = register("green_bamboo_stairs", () -> new StairBlock(
            GREEN_BAMBOO_PLANKS.get().defaultBlockState(),
            BlockBehaviour.Properties.ofLegacyCopy(GREEN_BAMBOO_PLANKS.get()).setId(BlockRegistry.ID("green_bamboo_stairs"))
    ));

    /**
     * Takes its base state from the mosaic but copies its properties from the planks. A later
     * change to the mosaic's properties does not reach these stairs.
     */
    public static final RegistryObject<Block> GREEN_BAMBOO_MOSAIC_STAIRS = register("green_bamboo_mosaic_stairs", () -> new StairBlock(
            GREEN_BAMBOO_MOSAIC.get().defaultBlockState(),
            BlockBehaviour.Properties.ofLegacyCopy(GREEN_BAMBOO_PLANKS.get()).setId(BlockRegistry.ID("green_bamboo_mosaic_stairs"))
    ));

    /**
     * Built from fresh properties rather than `ofLegacyCopy`. Edits to the planks' properties must
     * be repeated here to stay in step.
     */
    public static final RegistryObject<Block> GREEN_BAMBOO_SLAB = register("green_bamboo_slab", () -> new SlabBlock(
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_GREEN)
                    .instrument(NoteBlockInstrument.BASS)
                    .setId(BlockRegistry.ID("green_bamboo_slab"))
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.BAMBOO_WOOD)
                    .ignitedByLava()
    ));

    public static final RegistryObject<Block> GREEN_BAMBOO_MOSAIC_SLAB = register("green_bamboo_mosaic_slab", () -> new SlabBlock(
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_GREEN)
                    .setId(BlockRegistry.ID("green_bamboo_mosaic_slab"))
                    .instrument(NoteBlockInstrument.BASS)
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.BAMBOO_WOOD)
                    .ignitedByLava()
    ));

    /**
     * A fence gate's `WoodType` supplies its open and close sounds. Here those come from vanilla
     * bamboo.
     */
    public static final RegistryObject<Block> GREEN_BAMBOO_FENCE_GATE = register("green_bamboo_fence_gate", () -> new FenceGateBlock(
            WoodType.BAMBOO,
            BlockBehaviour.Properties.of()
                    .mapColor(GREEN_BAMBOO_PLANKS.get().defaultMapColor())
                    .setId(BlockRegistry.ID("green_bamboo_fence_gate"))
                    .forceSolidOn()
                    .instrument(NoteBlockInstrument.BASS)
                    .strength(2.0F, 3.0F)
                    .ignitedByLava()
    ));

    /**
     * The map colour is read from the built planks, so this entry depends on the planks being
     * registered first.
     */
    public static final RegistryObject<Block> GREEN_BAMBOO_FENCE = register("green_bamboo_fence", () -> new FenceBlock(
            BlockBehaviour.Properties.of()
                    .mapColor(GREEN_BAMBOO_PLANKS.get().defaultMapColor())
                    .setId(BlockRegistry.ID("green_bamboo_fence"))
                    .instrument(NoteBlockInstrument.BASS)
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.BAMBOO_WOOD)
                    .ignitedByLava()
    ));

    /**
     * `noOcclusion` is needed because a door does not fill its cell. `DESTROY` makes a piston
     * break the door instead of pushing it.
     */
    public static final RegistryObject<Block> GREEN_BAMBOO_DOOR = register("green_bamboo_door", () -> new DoorBlock(
            BlockSetType.BAMBOO,
            BlockBehaviour.Properties.of()
                    .mapColor(GREEN_BAMBOO_PLANKS.get().defaultMapColor())
                    .setId(BlockRegistry.ID("green_bamboo_door"))
                    .instrument(NoteBlockInstrument.BASS)
                    .strength(3.0F)
                    .noOcclusion()
                    .ignitedByLava()
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * Uses the vanilla `ShelfBlock` class. `MOD_SHELF` below lists this block, so a
     * `ModShelfBlockEntity` can be attached to it.
     */
    public static final RegistryObject<Block> GREEN_BAMBOO_SHELF = register("green_bamboo_shelf", () -> new ShelfBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("green_bamboo_shelf"))
                    .mapColor(GREEN_BAMBOO_PLANKS.get().defaultMapColor())
                    .instrument(NoteBlockInstrument.BASS)
                    .sound(SoundType.SHELF)
                    .ignitedByLava()
                    .strength(2.0F, 3.0F
            )
    ));

    /**
     * Built by the `log` helper. Both map colours are the same, so the axis-dependent colour in
     * `log` yields light-green terracotta whichever way the log lies.
     */
    public static final RegistryObject<Block> STRIPPED_AZALEA_LOG = register("stripped_azalea_log",
            () -> log(
                    "stripped_azalea_log",
                    MapColor.TERRACOTTA_LIGHT_GREEN,
                    MapColor.TERRACOTTA_LIGHT_GREEN
            )
    );

    /**
     * `AzaleaLogBlock` receives the stripped azalea log, which is declared and registered first.
     * Both colour arguments are equal, as for the stripped log.
     */
    public static final RegistryObject<Block> AZALEA_LOG = register("azalea_log",
            () -> azaleaLog("azalea_log", STRIPPED_AZALEA_LOG.get(),
                    MapColor.TERRACOTTA_LIGHT_GREEN,
                    MapColor.TERRACOTTA_LIGHT_GREEN
            )
    );

    /**
     * Built inline instead of with `log`. It has a single map colour regardless of its axis.
     */
    public static final RegistryObject<Block> STRIPPED_AZALEA_WOOD =
            register(
                    "stripped_azalea_wood",
                    () -> new RotatedPillarBlock(
                            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("stripped_azalea_wood"))
                                    .mapColor(MapColor.TERRACOTTA_LIGHT_GREEN)
                                    .instrument(NoteBlockInstrument.BASS)
                                    .strength(2.0F)
                                    .sound(SoundType.WOOD)
                                    .ignitedByLava()
                    )
            );

    /**
     * Same pairing as `AZALEA_LOG`, but with the stripped wood as its partner. Its properties are
     * written inline to match `STRIPPED_AZALEA_WOOD`.
     */
    public static final RegistryObject<Block> AZALEA_WOOD =
            register(
                    "azalea_wood",
                    () -> new AzaleaLogBlock(
                            STRIPPED_AZALEA_WOOD.get(),
                            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("azalea_wood"))
                                    .mapColor(MapColor.TERRACOTTA_LIGHT_GREEN)
                                    .instrument(NoteBlockInstrument.BASS)
                                    .strength(2.0F)
                                    .sound(SoundType.WOOD)
                                    .ignitedByLava()
                    )
            );

    /**
     * The door, pressure plate, fence, fence gate, signs and shelf of the azalea family read their
     * map colour from this block.
     */
    public static final RegistryObject<Block> AZALEA_PLANKS = register("azalea_planks", () -> new Block(
            BlockBehaviour.Properties.of()
                    .setId(BlockRegistry.ID("azalea_planks"))
                    .mapColor(MapColor.COLOR_LIGHT_GRAY)
                    .instrument(NoteBlockInstrument.BASS)
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.WOOD)
                    .ignitedByLava()
    ));

    /**
     * The stairs copy the planks' state and properties, so they inherit `COLOR_LIGHT_GRAY`.
     */
    public static final RegistryObject<Block> AZALEA_STAIRS = register("azalea_stairs", () -> new StairBlock(
            AZALEA_PLANKS.get().defaultBlockState(),
            BlockBehaviour.Properties.ofLegacyCopy(AZALEA_PLANKS.get()).setId(BlockRegistry.ID("azalea_stairs"))
    ));

    /**
     * Built from fresh properties with `MapColor.PODZOL`, so it does not follow later changes to
     * the planks.
     */
    public static final RegistryObject<Block> AZALEA_SLAB = register("azalea_slab", () -> new SlabBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("azalea_slab"))
                    .mapColor(MapColor.PODZOL)
                    .instrument(NoteBlockInstrument.BASS)
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.WOOD)
                    .ignitedByLava()
    ));

    /**
     * Uses `AZALEA_BS`, so its sounds and behaviour come from the custom block set. As with the
     * bamboo trapdoor, mobs never spawn on it.
     */
    public static final RegistryObject<Block> AZALEA_TRAPDOOR = register("azalea_trapdoor", () -> new TrapDoorBlock(
            AZALEA_BS,
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("azalea_trapdoor"))
                    .mapColor(MapColor.PODZOL)
                    .instrument(NoteBlockInstrument.BASS)
                    .strength(3.0F)
                    .noOcclusion()
                    .isValidSpawn(BlockRegistry::never)
                    .ignitedByLava()
    ));

    public static final RegistryObject<Block> AZALEA_DOOR = register("azalea_door", () -> new DoorBlock(
            AZALEA_BS,
            BlockBehaviour.Properties.of()
                    .setId(BlockRegistry.ID("azalea_door"))
                    .mapColor(AZALEA_PLANKS.get().defaultMapColor())
                    .instrument(NoteBlockInstrument.BASS)
                    .strength(3.0F)
                    .noOcclusion()
                    .ignitedByLava()
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * `woodenButton` builds the button with `AZALEA_BS`, a 30-tick press time and the
     * `azalea_button` id.
     */
    public static final RegistryObject<Block> AZALEA_BUTTON = register("azalea_button", () -> woodenButton(AZALEA_BS));

    /**
     * Uses `AZALEA_BS`. That set decides the plate's sounds and which entities it reacts to.
     */
    public static final RegistryObject<Block> AZALEA_PRESSURE_PLATE = register("azalea_pressure_plate", () -> new PressurePlateBlock(
            AZALEA_BS,
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("azalea_pressure_plate"))
                    .mapColor(AZALEA_PLANKS.get().defaultMapColor())
                    .forceSolidOn()
                    .instrument(NoteBlockInstrument.BASS)
                    .noCollision()
                    .strength(0.5F)
                    .ignitedByLava()
                    .pushReaction(PushReaction.DESTROY)
    ));

    public static final RegistryObject<Block> AZALEA_FENCE = register("azalea_fence", () -> new FenceBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("azalea_fence"))
                    .mapColor(AZALEA_PLANKS.get().defaultMapColor())
                    .instrument(NoteBlockInstrument.BASS)
                    .strength(2.0F, 3.0F)
                    .ignitedByLava()
                    .sound(SoundType.WOOD)
    ));

    /**
     * `WoodType.SPRUCE` supplies this gate's open and close sounds. The rest of its properties
     * follow the azalea planks.
     */
    public static final RegistryObject<Block> AZALEA_FENCE_GATE = register("azalea_fence_gate", () -> new FenceGateBlock(
            WoodType.SPRUCE,
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("azalea_fence_gate"))
                    .mapColor(AZALEA_PLANKS.get().defaultMapColor())
                    .forceSolidOn()
                    .instrument(NoteBlockInstrument.BASS)
                    .strength(2.0F, 3.0F)
                    .ignitedByLava()
    ));

    /**
     * `AZALEA` supplies the wood type for the sign. The map colour is read from the
     * already-registered planks.
     */
    public static final RegistryObject<Block> AZALEA_SIGN = registerWithoutItem("azalea_sign", () -> new StandingSignBlock(
            BlockRegistry.AZALEA,
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("azalea_sign"))
                    .mapColor(AZALEA_PLANKS.get().defaultMapColor())
                    .forceSolidOn()
                    .instrument(NoteBlockInstrument.BASS)
                    .noCollision()
                    .strength(1.0F)
                    .ignitedByLava()
    ));

    /**
     * Sets the loot table directly instead of calling `wallVariant`. It drops like `AZALEA_SIGN`
     * but keeps its own description id, because no `overrideDescription` call is made.
     */
    public static final RegistryObject<Block> AZALEA_WALL_SIGN = registerWithoutItem("azalea_wall_sign", () -> new WallSignBlock(
            BlockRegistry.AZALEA,
            BlockBehaviour.Properties.of()
                    .overrideLootTable(AZALEA_SIGN.get().getLootTable())
                    .setId(BlockRegistry.ID("azalea_wall_sign"))
                    .mapColor(AZALEA_PLANKS.get().defaultMapColor())
                    .forceSolidOn()
                    .instrument(NoteBlockInstrument.BASS)
                    .noCollision()
                    .strength(1.0F)
                    .ignitedByLava()
    ));

    /**
     * Uses the simple name `AZALEA` rather than `BlockRegistry.AZALEA`. Both refer to the same
     * static field.
     */
    public static final RegistryObject<Block> AZALEA_HANGING_SIGN = registerWithoutItem("azalea_hanging_sign", () -> new CeilingHangingSignBlock(
            AZALEA,
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("azalea_hanging_sign"))
                    .mapColor(AZALEA_PLANKS.get().defaultMapColor())
                    .forceSolidOn()
                    .instrument(NoteBlockInstrument.BASS)
                    .noCollision()
                    .strength(1.0F)
                    .ignitedByLava()
    ));

    /**
     * Drops like `AZALEA_HANGING_SIGN` through the loot table override. Its map colour is
     * `MapColor.WOOD` instead of the planks' colour.
     */
    public static final RegistryObject<Block> AZALEA_WALL_HANGING_SIGN = registerWithoutItem("azalea_wall_hanging_sign", () -> new WallHangingSignBlock(
            AZALEA,
            BlockBehaviour.Properties.of()
                    .overrideLootTable(AZALEA_HANGING_SIGN.get().getLootTable())
                    .setId(BlockRegistry.ID("azalea_wall_hanging_sign"))
                    .mapColor(MapColor.WOOD)
                    .forceSolidOn()
                    .instrument(NoteBlockInstrument.BASS)
                    .noCollision()
                    .strength(1.0F)
                    .ignitedByLava()
    ));

    /**
     * Uses the same `ofLog` properties as the other stripped hollowed logs. Only the id differs.
     */
    public static final RegistryObject<Block> STRIPPED_HOLLOWED_AZALEA_LOG =
            register(
                    "stripped_hollowed_azalea_log",
                    () -> new RotatedPillarBlock(ofLog(MapColor.WOOD, MapColor.PODZOL, SoundType.WOOD).noOcclusion().setId(BlockRegistry.ID("stripped_hollowed_azalea_log")))
            );

    /**
     * Must stay below `STRIPPED_HOLLOWED_AZALEA_LOG`, whose built block it reads with `get()`
     * during registration.
     */
    public static final RegistryObject<Block> HOLLOWED_AZALEA_LOG =
            register(
                    "hollowed_azalea_log",
                    () -> new HollowedLogBlock(
                            STRIPPED_HOLLOWED_AZALEA_LOG.get(),
                            ofLog(MapColor.WOOD, MapColor.PODZOL, SoundType.WOOD).noOcclusion().setId(BlockRegistry.ID("hollowed_azalea_log"))
                    )
            );
    
    /**
     * Listed in `MOD_SHELF`, as the green bamboo shelf is. The shelf block entity type accepts
     * only those two shelves.
     */
    public static final RegistryObject<Block> AZALEA_SHELF = register("azalea_shelf", () -> new ShelfBlock(
            BlockBehaviour.Properties.of().setId(BlockRegistry.ID("azalea_shelf"))
                    .mapColor(AZALEA_PLANKS.get().defaultMapColor())
                    .instrument(NoteBlockInstrument.BASS)
                    .sound(SoundType.SHELF)
                    .ignitedByLava()
                    .strength(2.0F, 3.0F
        )
    ));

    /**
     * No item is created. `randomTicks` makes the game deliver random ticks to it, and the rest of
     * its properties match the moss veins.
     */
    public static final RegistryObject<Block> CREAKING_VINE = registerWithoutItem("creaking_vine", () -> new CreakingVineBlock(
            BlockBehaviour.Properties.of()
                    .setId(BlockRegistry.ID("creaking_vine"))
                    .mapColor(Blocks.MOSS_BLOCK.defaultMapColor())
                    .replaceable()
                    .noCollision()
                    .strength(0.15F)
                    .sound(SoundType.MOSS_CARPET)
                    .randomTicks()
                    .pushReaction(PushReaction.DESTROY)
    ));

    /**
     * Identical in properties to `CREAKING_VINE`. Only its registry name differs.
     */
    public static final RegistryObject<Block> PALE_CREAKING_VINE = registerWithoutItem("pale_creaking_vine", () -> new CreakingVineBlock(
            BlockBehaviour.Properties.of()
                    .setId(BlockRegistry.ID("pale_creaking_vine"))
                    .mapColor(Blocks.MOSS_BLOCK.defaultMapColor())
                    .replaceable()
                    .noCollision()
                    .strength(0.15F)
                    .sound(SoundType.MOSS_CARPET)
                    .randomTicks()
                    .pushReaction(PushReaction.DESTROY)
    ));


    /**
     * A block entity type only accepts the blocks in its set. Each listed block is read with
     * `get()`, so all four signs must be registered first. `Set.of` throws if the same block is
     * listed twice.
     */
    public static final RegistryObject<BlockEntityType<ModSignBlockEntity>> MOD_SIGN = BLOCK_ENTITY.register(
            "mod_sign",
            () -> new BlockEntityType(
                    ModSignBlockEntity::new,
                    Set.of(
                            GREEN_BAMBOO_SIGN.get(),
                            GREEN_BAMBOO_WALL_SIGN.get(),
                            AZALEA_SIGN.get(),
                            AZALEA_WALL_SIGN.get()
                    )
            )
    );

    /**
     * Covers both hanging sign families. Adding a new hanging sign block means adding it here, or
     * `ModHangingSignBlockEntity` will not accept it.
     */
    public static final RegistryObject<BlockEntityType<ModHangingSignBlockEntity>> MOD_HANGING_SIGN = BLOCK_ENTITY.register(
            "mod_hanging_sign",
            () -> new BlockEntityType(
                    ModHangingSignBlockEntity::new,
                    Set.of(
                            GREEN_BAMBOO_HANGING_SIGN.get(),
                            GREEN_BAMBOO_WALL_HANGING_SIGN.get(),
                            AZALEA_HANGING_SIGN.get(),
                            AZALEA_WALL_HANGING_SIGN.get()
                    )
            )
    );

    /**
     * The shelf block entity type accepts only the green bamboo and azalea shelves. A new shelf
     * block needs an entry in this set.
     */
    public static final RegistryObject<BlockEntityType<ModShelfBlockEntity>> MOD_SHELF = BLOCK_ENTITY.register(
            "mod_shelf",
            () -> new BlockEntityType(
                    ModShelfBlockEntity::new,
                    Set.of(
                            GREEN_BAMBOO_SHELF.get(),
                            AZALEA_SHELF.get()
                    )
            )
    );

    /**
     * Used only by `DEAD_LEAVES`, which chains `setId` onto the result. Mobs can spawn on it only
     * if `ocelotOrParrot` agrees. It never suffocates, never blocks the view and never conducts
     * redstone.
     */
    private static BlockBehaviour.Properties leavesProperties(SoundType soundType) {
        return BlockBehaviour.Properties.of().mapColor(MapColor.PLANT)
                .strength(0.2F)
                .randomTicks()
                .sound(soundType)
                .noOcclusion()
                .isValidSpawn(BlockRegistry::ocelotOrParrot)
                .isSuffocating(BlockRegistry::never)
                .isViewBlocking(BlockRegistry::never)
                .ignitedByLava()
                .pushReaction(PushReaction.DESTROY)
                .isRedstoneConductor(BlockRegistry::never);
    }

    /**
     * Returns a boxed `Boolean` to fit `isValidSpawn`'s predicate type. It compares `EntityType`
     * constants by reference. For example, a parrot gives true and a zombie gives false.
     */
    private static Boolean ocelotOrParrot(BlockState state, BlockGetter level, BlockPos pos, EntityType<?> entityType) {
        return entityType == EntityType.OCELOT || entityType == EntityType.PARROT;
    }

    /**
     * The map colour is chosen per state: a log standing on the Y axis reports `mapColor`, and one
     * lying along X or Z reports `sideMapColor`. The parameter named `ID` does not clash with the
     * method `ID`, because Java keeps method and variable names apart.
     */
    private static RotatedPillarBlock azaleaLog(String ID, Block strippedBlock, MapColor mapColor, MapColor sideMapColor) {
        return new AzaleaLogBlock(strippedBlock, BlockBehaviour.Properties.of()
                .mapColor(
                    state -> state.getValue(RotatedPillarBlock.AXIS) == Direction.Axis.Y
                        ? mapColor
                        : sideMapColor
                )
                .instrument(NoteBlockInstrument.BASS)
                .strength(2.0F)
                .setId(ID(ID))
                .sound(SoundType.WOOD)
                .ignitedByLava()
        );
    }

    /**
     * The id is fixed to `azalea_button` whatever set type is passed in. `AZALEA_BUTTON` is the
     * only caller in this class.
     */
    private static ButtonBlock woodenButton(BlockSetType blockSetType) {
        return new ButtonBlock(
                blockSetType, 30,
                BlockBehaviour.Properties.of().setId(BlockRegistry.ID("azalea_button"))
                        .noCollision()
                        .strength(0.5F)
                        .pushReaction(PushReaction.DESTROY)
        );
    }

    /**
     * Same axis-dependent colour as `azaleaLog`, but builds a plain `RotatedPillarBlock` with no
     * stripped partner. `ID(ID)` calls the key builder with the string parameter.
     */
    private static RotatedPillarBlock log(String ID, MapColor mapColor, MapColor sideMapColor) {
        return new RotatedPillarBlock(
                BlockBehaviour.Properties.of()
                        .mapColor(
                                state -> state.getValue(RotatedPillarBlock.AXIS) == Direction.Axis.Y
                                        ? mapColor
                                        : sideMapColor
                        )
                        .instrument(NoteBlockInstrument.BASS)
                        .strength(2.0F)
                        .setId(ID(ID))
                        .sound(SoundType.WOOD)
                        .ignitedByLava()
        );
    }

    /**
     * Unlike `log`, this returns properties without an id, so callers must chain `setId`. For
     * example, a hollowed log on the Y axis reports `MapColor.WOOD`, and one lying along X reports
     * `MapColor.PODZOL`.
     */
    private static BlockBehaviour.Properties ofLog(MapColor topMapColor, MapColor sideMapColor, SoundType soundType) {
        return BlockBehaviour.Properties.of().mapColor(state -> state.getValue(RotatedPillarBlock.AXIS) == Direction.Axis.Y ? topMapColor : sideMapColor).instrument(NoteBlockInstrument.BASS).strength(2.0F).sound(soundType).ignitedByLava();
    }

    // Wall variants drop like the base block and can share its name
    private static BlockBehaviour.Properties wallVariant(Block block, boolean overrideDescription) {
        // Starts from blank properties, so only the loot table, and optionally the name, come from
        // the base block. The base block must already be constructed, which is why callers pass a
        // `get()` result from inside their suppliers.
        BlockBehaviour.Properties properties = BlockBehaviour.Properties.of().overrideLootTable(block.getLootTable());
        if (overrideDescription) {
            // Reusing the base block's description id makes the wall variant show the same
            // translated name as the standing variant.
            properties = properties.overrideDescription(block.getDescriptionId());
        }

        return properties;
    }

    /**
     * The four-argument form returns a boxed `Boolean` so `BlockRegistry::never` fits
     * `isValidSpawn`. There it refuses every entity type.
     */
    private static Boolean never(BlockState state, BlockGetter level, BlockPos pos, EntityType<?> entityType) {
        return false;
    }

    /**
     * The three-argument form returns a primitive `boolean` to fit the state predicates behind
     * `isSuffocating`, `isViewBlocking` and `isRedstoneConductor`. Java picks between the two
     * overloads by the arity of the target interface.
     */
    private static boolean never(BlockState state, BlockGetter level, BlockPos pos) {
        return false;
    }
}
