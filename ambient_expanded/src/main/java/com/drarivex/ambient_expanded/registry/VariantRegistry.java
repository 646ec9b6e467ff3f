/*
 * Declares one data-pack registry key and one item data component for each of seven animal variant
 * types, and registers both with Forge. Each component stores an EitherHolder for its variant
 * type. Its codecs resolve that value against the matching registry key, so saved and synced
 * values refer to entries loaded from data packs. The component types are only queued on the
 * deferred register and are built when that register fires. registerDatapackRegistries must handle
 * DataPackRegistryEvent.NewRegistry so the seven keys exist as data-pack registries for those
 * codecs to look up.
 */
package com.drarivex.ambient_expanded.registry;

import com.drarivex.ambient_expanded.common.entity.bear.BearVariant;
import com.drarivex.ambient_expanded.common.entity.blossom.BlossomVariant;
import com.drarivex.ambient_expanded.common.entity.cluckshroom.CluckshroomVariant;
import com.drarivex.ambient_expanded.common.entity.deer.DeerVariant;
import com.drarivex.ambient_expanded.common.entity.hummingbird.HummingBirdVariant;
import com.drarivex.ambient_expanded.common.entity.redpanda.RedPandaVariant;
import com.drarivex.ambient_expanded.common.entity.vulture.VultureVariant;

import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.EitherHolder;
import net.minecraftforge.registries.DataPackRegistryEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/*
Holds Data Registries (.json registries) as well as Data Component Type Registers
 */
public class VariantRegistry {
    /**
     * Queues the component types under the "ambient_expanded" namespace, so the first one below
     * gets the id ambient_expanded:hummingbird/variant. Nothing is built until this register
     * fires, and the Suppliers below are only usable after that point.
     */
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENT_TYPE_DEFERRED_REGISTER =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "ambient_expanded");

    /**
     * These keys use withDefaultNamespace, so they resolve to ids in the minecraft namespace, such
     * as minecraft:hummingbird_variant, not the mod's namespace. Each key names a registry filled
     * from data pack JSON files.
     */
    public static final ResourceKey<Registry<HummingBirdVariant>> HUMMINGBIRD_VARIANT_REGISTRY_KEY =
            ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("hummingbird_variant"));
    public static final ResourceKey<Registry<BearVariant>> BEAR_VARIANT_REGISTRY_KEY =
            ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("bear_variant"));
    public static final ResourceKey<Registry<CluckshroomVariant>> CLUCKSHROOM_VARIANT_REGISTRY_KEY =
            ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("cluckshroom_variant"));
    public static final ResourceKey<Registry<RedPandaVariant>> RED_PANDA_VARIANT_REGISTRY_KEY =
            ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("red_panda_variant"));
    public static final ResourceKey<Registry<VultureVariant>> VULTURE_VARIANT_REGISTRY_KEY =
            ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("vulture_variant"));
    public static final ResourceKey<Registry<DeerVariant>> DEER_VARIANT_REGISTRY_KEY =
            ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("deer_variant"));
    public static final ResourceKey<Registry<BlossomVariant>> BLOSSOM_VARIANT_REGISTRY_KEY =
            ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("blossom_variant"));


    /**
     * persistent() sets the codec used when the component is saved to disk. networkSynchronized()
     * sets the stream codec used to send it to clients. Both are keyed to the hummingbird
     * registry, so a stored value can be a reference into that registry or an inline variant.
     */
    public static final Supplier<DataComponentType<EitherHolder<HummingBirdVariant>>> HUMMINGBIRD_VARIANT =
            VariantRegistry.register(
                    "hummingbird/variant",
                    builder -> builder.persistent(EitherHolder.codec(HUMMINGBIRD_VARIANT_REGISTRY_KEY,
                                    HummingBirdVariant.CODEC))
                            .networkSynchronized(EitherHolder.streamCodec(HUMMINGBIRD_VARIANT_REGISTRY_KEY,
                                    HummingBirdVariant.STREAM_CODEC))
            );

    /**
     * Follows the same pattern as the hummingbird component. Its persistent and network codecs are
     * bound to the bear variant registry key, so a mismatched key would make references decode
     * against the wrong registry.
     */
    public static final Supplier<DataComponentType<EitherHolder<BearVariant>>> BEAR_VARIANT =
            VariantRegistry.register(
                    "bear/variant",
                    builder -> builder.persistent(EitherHolder.codec(BEAR_VARIANT_REGISTRY_KEY,
                                    BearVariant.CODEC))
                            .networkSynchronized(EitherHolder.streamCodec(BEAR_VARIANT_REGISTRY_KEY,
                                    BearVariant.STREAM_CODEC))
            );

    public static final Supplier<DataComponentType<EitherHolder<CluckshroomVariant>>> CLUCKSHROOM_VARIANT =
            VariantRegistry.register(
                    "cluckshroom/variant",
                    builder -> builder.persistent(EitherHolder.codec(CLUCKSHROOM_VARIANT_REGISTRY_KEY,
                                    CluckshroomVariant.CODEC))
                            .networkSynchronized(EitherHolder.streamCodec(CLUCKSHROOM_VARIANT_REGISTRY_KEY,
                                    CluckshroomVariant.STREAM_CODEC))
            );
    /**
     * The id is ambient_expanded:red_panda/variant. A slash in the path groups each component
     * under its animal's name.
     */
    public static final Supplier<DataComponentType<EitherHolder<RedPandaVariant>>> RED_PANDA_VARIANT =
            VariantRegistry.register(
                    "red_panda/variant",
                    builder -> builder.persistent(EitherHolder.codec(RED_PANDA_VARIANT_REGISTRY_KEY,
                                    RedPandaVariant.CODEC))
                            .networkSynchronized(EitherHolder.streamCodec(RED_PANDA_VARIANT_REGISTRY_KEY,
                                    RedPandaVariant.STREAM_CODEC))
            );
    public static final Supplier<DataComponentType<EitherHolder<DeerVariant>>> DEER_VARIANT =
            VariantRegistry.register(
                    "deer/variant",
                    builder -> builder.persistent(EitherHolder.codec(DEER_VARIANT_REGISTRY_KEY,
                                    DeerVariant.CODEC))
                            .networkSynchronized(EitherHolder.streamCodec(DEER_VARIANT_REGISTRY_KEY,
                                    DeerVariant.STREAM_CODEC))
            );
    public static final Supplier<DataComponentType<EitherHolder<VultureVariant>>> VULTURE_VARIANT =
            VariantRegistry.register(
                    "vulture/variant",
                    builder -> builder.persistent(EitherHolder.codec(VULTURE_VARIANT_REGISTRY_KEY,
                                    VultureVariant.CODEC))
                            .networkSynchronized(EitherHolder.streamCodec(VULTURE_VARIANT_REGISTRY_KEY,
                                    VultureVariant.STREAM_CODEC))
            );
    /**
     * Each of the seven component fields must pair a variant type's CODEC and STREAM_CODEC with
     * that same type's registry key. The generic type of EitherHolder then matches what the codecs
     * produce.
     */
    public static final Supplier<DataComponentType<EitherHolder<BlossomVariant>>> BLOSSOM_VARIANT =
            VariantRegistry.register(
                    "blossom/variant",
                    builder -> builder.persistent(EitherHolder.codec(BLOSSOM_VARIANT_REGISTRY_KEY,
                                    BlossomVariant.CODEC))
                            .networkSynchronized(EitherHolder.streamCodec(BLOSSOM_VARIANT_REGISTRY_KEY,
                                    BlossomVariant.STREAM_CODEC))
            );

    /**
     * The builder operator is applied inside the supplier, not here. It therefore runs only when
     * the deferred register creates the entry, and each call starts from a fresh
     * DataComponentType.builder(). The returned RegistryObject is what the static fields above
     * expose through the Supplier type.
     */
    private static <T> RegistryObject<DataComponentType<T>> register(String name, UnaryOperator<DataComponentType.Builder<T>> builder) {

        //noinspection DataFlowIssue
        return DATA_COMPONENT_TYPE_DEFERRED_REGISTER.register(
                name, () -> builder.apply(DataComponentType.builder()).build()
        );
    }

    /**
     * Registers each variant key as a data-pack registry. The same DIRECT_CODEC is passed as both
     * the data codec and the network codec. Entries are therefore read from JSON with it and also
     * sent to clients in that full form. Without this registration, the EitherHolder codecs above
     * would have no registry to resolve their keys against.
     */
    public static void registerDatapackRegistries(DataPackRegistryEvent.NewRegistry event) {
        event.dataPackRegistry(HUMMINGBIRD_VARIANT_REGISTRY_KEY, HummingBirdVariant.DIRECT_CODEC,
                HummingBirdVariant.DIRECT_CODEC);
        event.dataPackRegistry(BEAR_VARIANT_REGISTRY_KEY, BearVariant.DIRECT_CODEC,
                BearVariant.DIRECT_CODEC);
        event.dataPackRegistry(CLUCKSHROOM_VARIANT_REGISTRY_KEY, CluckshroomVariant.DIRECT_CODEC,
                CluckshroomVariant.DIRECT_CODEC);
        // The deer registry is registered before the red panda registry here, which differs from
        // the order of the fields above. Each call is independent, so the order does not affect
        // the result.
        event.dataPackRegistry(DEER_VARIANT_REGISTRY_KEY, DeerVariant.DIRECT_CODEC,
                DeerVariant.DIRECT_CODEC);
        event.dataPackRegistry(RED_PANDA_VARIANT_REGISTRY_KEY, RedPandaVariant.DIRECT_CODEC,
                RedPandaVariant.DIRECT_CODEC);
        event.dataPackRegistry(VULTURE_VARIANT_REGISTRY_KEY, VultureVariant.DIRECT_CODEC,
                VultureVariant.DIRECT_CODEC);
        event.dataPackRegistry(BLOSSOM_VARIANT_REGISTRY_KEY, BlossomVariant.DIRECT_CODEC,
                BlossomVariant.DIRECT_CODEC);
    }
}
