/*
 * Declares the mod's entity types and entity data serializers through two deferred registers under
 * the ambient_expanded namespace, and sets ground spawn rules for the creature types. Each public
 * field is a Supplier whose lambda builds its entry only when the deferred register creates it, so
 * nothing is built when the class loads. Boat and raft types take their constructors from four
 * private factory helpers, which bind the item each one carries. The nested subscriber reads the
 * types through get() when the spawn placement event fires, so the entity register must have run
 * by then.
 */
package com.drarivex.ambient_expanded.registry;

import com.drarivex.ambient_expanded.common.entity.bear.BearEntity;
import com.drarivex.ambient_expanded.common.entity.bear.BearVariant;
import com.drarivex.ambient_expanded.common.entity.blossom.BlossomEntity;
import com.drarivex.ambient_expanded.common.entity.blossom.BlossomVariant;
import com.drarivex.ambient_expanded.common.entity.cluckshroom.CluckshroomEntity;
import com.drarivex.ambient_expanded.common.entity.cluckshroom.CluckshroomVariant;
import com.drarivex.ambient_expanded.common.entity.deer.DeerEntity;
import com.drarivex.ambient_expanded.common.entity.deer.DeerVariant;
import com.drarivex.ambient_expanded.common.entity.egg.CluckshroomThrownEgg;
import com.drarivex.ambient_expanded.common.entity.hummingbird.HummingBirdEntity;
import com.drarivex.ambient_expanded.common.entity.hummingbird.HummingBirdVariant;
import com.drarivex.ambient_expanded.common.entity.redpanda.RedPandaEntity;
import com.drarivex.ambient_expanded.common.entity.redpanda.RedPandaVariant;
import com.drarivex.ambient_expanded.common.entity.vulture.VultureEntity;
import com.drarivex.ambient_expanded.common.entity.vulture.VultureVariant;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.vehicle.boat.Boat;
import net.minecraft.world.entity.vehicle.boat.ChestBoat;
import net.minecraft.world.entity.vehicle.boat.ChestRaft;
import net.minecraft.world.entity.vehicle.boat.Raft;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityRegistry {
    /**
     * Collects the EntityType entries below. Each registered name is written again as the path of
     * its build key, e.g. "bear" in both places; the two are kept identical so the type's key
     * matches its registry id.
     */
    @SuppressWarnings("all")
    public static final DeferredRegister<EntityType<?>> ENTITY = DeferredRegister.create(Registries.ENTITY_TYPE, "ambient_expanded");
    /**
     * Registering the variant serializers gives each one an id, so entity data holding a variant
     * Holder can be synced between server and client.
     */
    public static final DeferredRegister<EntityDataSerializer<?>> SERIALIZER_DEFERRED_REGISTER = DeferredRegister.create(ForgeRegistries.ENTITY_DATA_SERIALIZERS, "ambient_expanded");


    /**
     * The hitbox is 0.4 by 0.4 blocks with eyes 0.3 above the feet, and clients track the entity
     * within 8 chunks.
     */
    public static final Supplier<EntityType<HummingBirdEntity>> HUMMING_BIRD = ENTITY.register("hummingbird",
            () -> EntityType.Builder.of(HummingBirdEntity::new, MobCategory.CREATURE).sized(0.4F, 0.4F).eyeHeight(0.3F).clientTrackingRange(8)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("ambient_expanded", "hummingbird"))));

    /**
     * There is no eyeHeight call here, so the builder's default applies: 0.85 of the height, here
     * 1.4 × 0.85 = 1.19.
     */
    public static final Supplier<EntityType<BearEntity>> BEAR = ENTITY.register("bear",
            () -> EntityType.Builder.of(BearEntity::new, MobCategory.CREATURE).sized(1.4F, 1.4F).clientTrackingRange(10)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("ambient_expanded", "bear"))));

    /**
     * Eyes sit at 0.644 in a 0.7-tall box. Riders attach at an offset of 0.7 up and -0.1 on z.
     */
    public static final Supplier<EntityType<CluckshroomEntity>> CLUCKSHROOM = ENTITY.register("cluckshroom",
            () -> EntityType.Builder.of(CluckshroomEntity::new, MobCategory.CREATURE).sized(0.4F, 0.7F).eyeHeight(0.644F).passengerAttachments(new Vec3(0, 0.7, -0.1)).clientTrackingRange(10)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("ambient_expanded", "cluckshroom"))));

    /**
     * The explicit type witness pins the builder to CluckshroomThrownEgg. The entity has no loot
     * table, is tracked within 4 chunks, and has its position sent every 10 ticks.
     */
    public static final Supplier<EntityType<CluckshroomThrownEgg>> CLUCKSHROOM_EGG = ENTITY.register("cluckshroom_egg",
            () -> EntityType.Builder.<CluckshroomThrownEgg>of(CluckshroomThrownEgg::new, MobCategory.MISC).noLootTable().sized(0.25F, 0.25F).clientTrackingRange(4).updateInterval(10)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("ambient_expanded", "cluckshroom_egg"))));

    /**
     * Sweet berry bushes do not damage this type. Riders attach 0.6375 up and -0.25 on z.
     */
    public static final Supplier<EntityType<RedPandaEntity>> RED_PANDA = ENTITY.register("red_panda",
            () -> EntityType.Builder.of(RedPandaEntity::new, MobCategory.CREATURE).sized(0.6F, 0.7F).eyeHeight(0.4F).passengerAttachments(new Vec3(0, 0.6375, -0.25)).clientTrackingRange(8).immuneTo(Blocks.SWEET_BERRY_BUSH)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("ambient_expanded", "red_panda"))));

    /**
     * The raft item is passed as a method reference, so ItemRegistry.GREEN_BAMBOO_RAFT is read
     * only when a raft asks for it, not when the type is built.
     */
    public static final Supplier<EntityType<Raft>> GREEN_BAMBOO_RAFT = ENTITY.register("green_bamboo_raft",
            () -> EntityType.Builder.of(raftFactory(ItemRegistry.GREEN_BAMBOO_RAFT::get), MobCategory.MISC).noLootTable()
                    .sized(1.375F, 0.5625F).eyeHeight(0.5625F).clientTrackingRange(10)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE,  Identifier.fromNamespaceAndPath("ambient_expanded", "green_bamboo_raft"))));

    /**
     * Uses the same hull size, eye height and tracking range as the plain raft, bound to the chest
     * raft item.
     */
    public static final Supplier<EntityType<ChestRaft>> GREEN_BAMBOO_CHEST_RAFT = ENTITY.register("green_bamboo_chest_raft",
            () -> EntityType.Builder.of(chestRaftFactory(ItemRegistry.GREEN_BAMBOO_CHEST_RAFT::get), MobCategory.MISC).noLootTable()
                    .sized(1.375F, 0.5625F).eyeHeight(0.5625F).clientTrackingRange(10)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE,  Identifier.fromNamespaceAndPath("ambient_expanded", "green_bamboo_chest_raft"))));

    /**
     * The hitbox is 1.2 wide and 1.6 tall, with eyes at 1.4.
     */
    public static final Supplier<EntityType<DeerEntity>> DEER = ENTITY.register("deer",
            () -> EntityType.Builder.of(DeerEntity::new, MobCategory.CREATURE).sized(1.2F, 1.6F).eyeHeight(1.4F).clientTrackingRange(10)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("ambient_expanded", "deer"))));

    /**
     * BlockRegistry.SHORT_CACTUS.get() runs inside the lambda, so that block must already be
     * registered when this type is built. The type also ignores vanilla cactus. The negative y
     * offset places riders 1.6375 below the origin.
     */
    public static final Supplier<EntityType<VultureEntity>> VULTURE = ENTITY.register("vulture",
            () -> EntityType.Builder.of(VultureEntity::new, MobCategory.CREATURE).sized(0.9F, 0.8F).immuneTo(Blocks.CACTUS, BlockRegistry.SHORT_CACTUS.get()).eyeHeight(0.8F).passengerAttachments(new Vec3(0, -1.6375, 0)).clientTrackingRange(8)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("ambient_expanded", "vulture"))));

    public static final Supplier<EntityType<BlossomEntity>> BLOSSOM = ENTITY.register("blossom",
            () -> EntityType.Builder.of(BlossomEntity::new, MobCategory.CREATURE).sized(0.6F, 0.75F).eyeHeight(0.3F).clientTrackingRange(8)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("ambient_expanded", "blossom"))));

    /**
     * Each serializer wraps a variant's STREAM_CODEC, so the Holder stored in entity data is
     * encoded the same way on both sides. The six that follow use the same pattern.
     */
    public static final Supplier<EntityDataSerializer<Holder<HummingBirdVariant>>> HUMMINGBIRD_VARIANT = SERIALIZER_DEFERRED_REGISTER.register("hummingbird_variant",
            () -> EntityDataSerializer.forValueType(HummingBirdVariant.STREAM_CODEC));

    public static final Supplier<EntityDataSerializer<Holder<BearVariant>>> BEAR_VARIANT = SERIALIZER_DEFERRED_REGISTER.register("bear_variant",
            () -> EntityDataSerializer.forValueType(BearVariant.STREAM_CODEC));

    public static final Supplier<EntityDataSerializer<Holder<CluckshroomVariant>>> CLUCKSHROOM_VARIANT = SERIALIZER_DEFERRED_REGISTER.register("cluckshroom_variant",
            () -> EntityDataSerializer.forValueType(CluckshroomVariant.STREAM_CODEC));

    public static final Supplier<EntityDataSerializer<Holder<VultureVariant>>> VULTURE_VARIANT = SERIALIZER_DEFERRED_REGISTER.register("vulture_variant",
            () -> EntityDataSerializer.forValueType(VultureVariant.STREAM_CODEC));

    public static final Supplier<EntityDataSerializer<Holder<RedPandaVariant>>> RED_PANDA_VARIANT = SERIALIZER_DEFERRED_REGISTER.register("red_panda_variant",
            () -> EntityDataSerializer.forValueType(RedPandaVariant.STREAM_CODEC));

    public static final Supplier<EntityDataSerializer<Holder<DeerVariant>>> DEER_VARIANT = SERIALIZER_DEFERRED_REGISTER.register("deer_variant",
            () -> EntityDataSerializer.forValueType(DeerVariant.STREAM_CODEC));

    public static final Supplier<EntityDataSerializer<Holder<BlossomVariant>>> BLOSSOM_VARIANT = SERIALIZER_DEFERRED_REGISTER.register("blossom_variant",
            () -> EntityDataSerializer.forValueType(BlossomVariant.STREAM_CODEC));

    /**
     * The factory binds the azalea boat item lazily, as with the rafts. With no eyeHeight call,
     * the default applies: 0.5625 × 0.85 ≈ 0.478.
     */
    public static final Supplier<EntityType<Boat>> AZALEA_BOAT = ENTITY.register("azalea_boat",
            () -> EntityType.Builder.of(boatFactory(ItemRegistry.AZALEA_BOAT_ITEM::get), MobCategory.MISC)
                    .sized(1.375F, 0.5625F).clientTrackingRange(10)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("ambient_expanded", "azalea_boat"))));

    public static final Supplier<EntityType<ChestBoat>> AZALEA_CHEST_BOAT = ENTITY.register("azalea_chest_boat",
            () -> EntityType.Builder.of(chestBoatFactory(ItemRegistry.AZALEA_CHEST_BOAT_ITEM::get), MobCategory.MISC)
                    .sized(1.375F, 0.5625F).clientTrackingRange(10)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("ambient_expanded", "azalea_chest_boat"))));

    /**
     * Adapts an item supplier into the EntityFactory the builder expects. The lambda captures the
     * supplier and passes it to every Boat it creates.
     */
    private static EntityType.EntityFactory<Boat> boatFactory(Supplier<Item> boatItemGetter) {
        return (type, level) -> new Boat(type, level, boatItemGetter);
    }
    private static EntityType.EntityFactory<ChestBoat> chestBoatFactory(Supplier<Item> boatItemGetter) {
        return (type, level) -> new ChestBoat(type, level, boatItemGetter);
    }
    /**
     * Follows the same shape as the boat factories, producing Raft and ChestRaft instances bound
     * to the given raft item supplier.
     */
    private static EntityType.EntityFactory<Raft> raftFactory(Supplier<Item> raftItemGetter) {
        return (type, level) -> new Raft(type, level, raftItemGetter);
    }
    private static EntityType.EntityFactory<ChestRaft> chestRaftFactory(Supplier<Item> raftItemGetter) {
        return (type, level) -> new ChestRaft(type, level, raftItemGetter);
    }
    
    /**
     * The annotation lets this holder's static listener be found by its modid, with no explicit
     * register call.
     */
    @Mod.EventBusSubscriber(modid = "ambient_expanded")
    public static class EntityPlacements {
        /**
         * Every creature here spawns ON_GROUND. Operation.AND joins each predicate with any
         * predicate already registered for that type, so a spawn needs both to pass.
         */
        @SubscribeEvent
        public static void registerSpawnPlacements(SpawnPlacementRegisterEvent e) {
            // MOTION_BLOCKING counts leaves, so hummingbirds can be placed on top of canopies. The
            // later entries use MOTION_BLOCKING_NO_LEAVES, which takes the height below the
            // leaves.
            e.register(HUMMING_BIRD.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING, Animal::checkAnimalSpawnRules, SpawnPlacementRegisterEvent.Operation.AND);
            e.register(BEAR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::checkAnimalSpawnRules, SpawnPlacementRegisterEvent.Operation.AND);
            e.register(CLUCKSHROOM.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, CluckshroomEntity::checkMushroomSpawnRules, SpawnPlacementRegisterEvent.Operation.AND);
            e.register(RED_PANDA.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, RedPandaEntity::checkFoxSpawnRules, SpawnPlacementRegisterEvent.Operation.AND);
            e.register(DEER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::checkAnimalSpawnRules, SpawnPlacementRegisterEvent.Operation.AND);
            // Uses the general Mob check instead of the animal one, so vultures are not bound by
            // the animal rule's grass-tagged ground and light checks.
            e.register(VULTURE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::checkMobSpawnRules, SpawnPlacementRegisterEvent.Operation.AND);
            e.register(BLOSSOM.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, BlossomEntity::checkBlossomSpawnRules, SpawnPlacementRegisterEvent.Operation.AND);

        }
    }
}
