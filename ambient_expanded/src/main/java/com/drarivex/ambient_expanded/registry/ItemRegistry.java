/*
 * Declares every item this mod adds and queues each one on a single deferred item register under
 * the "ambient_expanded" namespace. The items fall into three groups: spawn eggs, two eggs that
 * carry a cluckshroom variant component, and placeable items tied to boat entities and sign
 * blocks. Each registration passes a supplier, so item construction, and every EntityRegistry,
 * BlockRegistry or VariantRegistry lookup inside it, waits until the registry event runs that
 * supplier. The ID helper builds the item key that each Item.Properties must carry, and that key
 * must name the same path as the register call.
 */
package com.drarivex.ambient_expanded.registry;

import com.drarivex.ambient_expanded.common.items.CreakingVineItem;
import com.drarivex.ambient_expanded.common.items.RedEggItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BoatItem;
import net.minecraft.world.item.EitherHolder;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegistry {
    /**
     * Declared before the item fields because static initializers run top to bottom; every
     * register call below needs this register to exist already.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "ambient_expanded");

    /**
     * The EntityRegistry.BEAR.get() call sits inside the lambda, so it resolves only when the item
     * is built, and the entity type must be available by then.
     */
    public static final RegistryObject<Item> BEAR_SPAWN_EGG = ITEMS.register("bear_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.BEAR.get()).setId
            (ID("bear_spawn_egg"))));
    public static final RegistryObject<Item> HUMMINGBIRD_SPAWN_EGG = ITEMS.register("hummingbird_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.HUMMING_BIRD.get()).setId
            (ID("hummingbird_spawn_egg"))));
    public static final RegistryObject<Item> CLUCKSHROOM_SPAWN_EGG = ITEMS.register("cluckshroom_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.CLUCKSHROOM.get()).setId
            (ID("cluckshroom_spawn_egg"))));
    public static final RegistryObject<Item> RED_PANDA_SPAWN_EGG = ITEMS.register("red_panda_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.RED_PANDA.get()).setId
            (ID("red_panda_spawn_egg"))));
    public static final RegistryObject<Item> DEER_SPAWN_EGG = ITEMS.register("deer_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.DEER.get()).setId(ID("deer_spawn_egg"))));
    public static final RegistryObject<Item> VULTURE_SPAWN_EGG = ITEMS.register("vulture_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.VULTURE.get()).setId(ID("vulture_spawn_egg"))));
    public static final RegistryObject<Item> BLOSSOM_SPAWN_EGG = ITEMS.register("blossom_spawn_egg", () -> new SpawnEggItem(new Item.Properties().spawnEgg(EntityRegistry.BLOSSOM.get()).setId(ID("blossom_spawn_egg"))));
    /**
     * Stacks to 16 and carries a default cluckshroom variant component that points at the key
     * ambient_expanded:red in the variant registry named by CLUCKSHROOM_VARIANT_REGISTRY_KEY.
     */
    public static final RegistryObject<Item> RED_EGG = ITEMS.register("red_egg", () -> new RedEggItem(new Item.Properties().setId(ID("red_egg")).stacksTo(16).component(VariantRegistry.CLUCKSHROOM_VARIANT.get(), new EitherHolder<>(ResourceKey.create(VariantRegistry.CLUCKSHROOM_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("ambient_expanded", "red"))))));
    /**
     * Built from the same RedEggItem class as RED_EGG; it differs only by its item id and by a
     * variant component that points at ambient_expanded:brown instead of red.
     */
    public static final RegistryObject<Item> WHITE_EGG = ITEMS.register("white_egg", () -> new RedEggItem(new Item.Properties().setId(ID("white_egg")).stacksTo(16).component(VariantRegistry.CLUCKSHROOM_VARIANT.get(), new EitherHolder<>(ResourceKey.create(VariantRegistry.CLUCKSHROOM_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("ambient_expanded", "brown"))))));

    /**
     * Boat and raft items stack to 1, and each places the entity type it is given.
     */
    public static final RegistryObject<Item> GREEN_BAMBOO_RAFT = ITEMS.register("green_bamboo_raft",
            () -> new BoatItem(EntityRegistry.GREEN_BAMBOO_RAFT.get(), new Item.Properties().setId(ID("green_bamboo_raft")).stacksTo(1)));
    public static final RegistryObject<Item> GREEN_BAMBOO_CHEST_RAFT = ITEMS.register("green_bamboo_chest_raft",
            () -> new BoatItem(EntityRegistry.GREEN_BAMBOO_CHEST_RAFT.get(), new Item.Properties().setId(ID("green_bamboo_chest_raft")).stacksTo(1)));
    /**
     * A sign item takes the standing block and the wall block, and placement picks one based on
     * the face that was clicked; stack size is 16.
     */
    public static final RegistryObject<Item> GREEN_BAMBOO_SIGN = ITEMS.register("green_bamboo_sign",
            () -> new SignItem(BlockRegistry.GREEN_BAMBOO_SIGN.get(), BlockRegistry.GREEN_BAMBOO_WALL_SIGN.get(), new Item.Properties().setId(ID("green_bamboo_sign")).stacksTo(16)));
    public static final RegistryObject<Item> GREEN_BAMBOO_HANGING_SIGN = ITEMS.register("green_bamboo_hanging_sign",
            () -> new HangingSignItem(BlockRegistry.GREEN_BAMBOO_HANGING_SIGN.get(), BlockRegistry.GREEN_BAMBOO_WALL_HANGING_SIGN.get(), new Item.Properties().setId(ID("green_bamboo_hanging_sign"))
                    .stacksTo(16)));

    public static final RegistryObject<Item> AZALEA_BOAT_ITEM = ITEMS.register("azalea_boat", () ->
            new BoatItem(EntityRegistry.AZALEA_BOAT.get(), new Item.Properties().setId(ID("azalea_boat")).stacksTo(1))
    );
    public static final RegistryObject<Item> AZALEA_CHEST_BOAT_ITEM = ITEMS.register("azalea_chest_boat", () ->
            new BoatItem(EntityRegistry.AZALEA_CHEST_BOAT.get(), new Item.Properties().setId(ID("azalea_chest_boat")).stacksTo(1))
    );

    public static final RegistryObject<Item> AZALEA_SIGN = ITEMS.register("azalea_sign", () ->
            new SignItem(BlockRegistry.AZALEA_SIGN.get(), BlockRegistry.AZALEA_WALL_SIGN.get(),
                    new Item.Properties().setId(ID("azalea_sign")).stacksTo(16))
    );
    public static final RegistryObject<Item> AZALEA_HANGING_SIGN = ITEMS.register("azalea_hanging_sign", () ->
            new HangingSignItem(BlockRegistry.AZALEA_HANGING_SIGN.get(), BlockRegistry.AZALEA_WALL_HANGING_SIGN.get(),
                    new Item.Properties().setId(ID("azalea_hanging_sign")).stacksTo(16))
    );
    /**
     * Builds its key inline rather than through ID, but the result is the same key,
     * ambient_expanded:creaking_vine, which matches the registered name.
     */
    public static final RegistryObject<Item> CREAKING_VINE = ITEMS.register("creaking_vine", () ->  new CreakingVineItem(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("ambient_expanded", "creaking_vine")))));
    public static final RegistryObject<Item> PALE_CREAKING_VINE = ITEMS.register("pale_creaking_vine", () ->  new CreakingVineItem(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("ambient_expanded", "pale_creaking_vine")))));

    /**
     * Turns a bare path into an item-registry key in this mod's namespace; for example,
     * ID("deer_spawn_egg") gives ambient_expanded:deer_spawn_egg. A mismatch between this name and
     * the register name would give the item the wrong id.
     */
    public static ResourceKey<Item> ID(String name) {
        return ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("ambient_expanded", name));
    }
}
