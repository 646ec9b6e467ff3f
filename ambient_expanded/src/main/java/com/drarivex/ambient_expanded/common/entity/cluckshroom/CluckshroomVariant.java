/*
 * Describes one data-driven cluckshroom variant: its model type and texture, the spawn priority
 * selectors that decide where it appears, and a block state. DIRECT_CODEC reads the full record.
 * NETWORK_CODEC carries only the model and texture, and it rebuilds the other fields through the
 * private constructor. CODEC and STREAM_CODEC instead pass a variant as a holder that points into
 * the variant registry rather than as inline data. Through PriorityProvider, selectors() exposes
 * the spawn conditions so that a variant can be chosen in a given spawn context.
 */
package com.drarivex.ambient_expanded.common.entity.cluckshroom;

import com.drarivex.ambient_expanded.registry.VariantRegistry;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.RegistryFixedCodec;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.entity.variant.ModelAndTexture;
import net.minecraft.world.entity.variant.PriorityProvider;
import net.minecraft.world.entity.variant.SpawnCondition;
import net.minecraft.world.entity.variant.SpawnContext;
import net.minecraft.world.entity.variant.SpawnPrioritySelectors;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public record CluckshroomVariant(ModelAndTexture<CluckshroomVariant.ModelType> modelAndTexture, SpawnPrioritySelectors spawnConditions, BlockState block) implements PriorityProvider<SpawnContext, SpawnCondition> {
    /**
     * The model type falls back to NORMAL when it is absent, and the spawn_conditions and block
     * fields are both required.
     */
    public static final Codec<CluckshroomVariant> DIRECT_CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                            ModelAndTexture.codec(ModelType.CODEC, ModelType.NORMAL)
                                    .forGetter(CluckshroomVariant::modelAndTexture),
                            SpawnPrioritySelectors.CODEC.fieldOf("spawn_conditions")
                                    .forGetter(CluckshroomVariant::spawnConditions),
                            BlockState.CODEC.fieldOf("block").forGetter(CluckshroomVariant::block)
                    )
                    .apply(instance, CluckshroomVariant::new)
    );
    /**
     * The decoded variant always has empty spawn conditions and the default red mushroom block
     * state, whatever the source data held.
     */
    public static final Codec<CluckshroomVariant> NETWORK_CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                            ModelAndTexture.codec(ModelType.CODEC, ModelType.NORMAL).forGetter(CluckshroomVariant::modelAndTexture)
                    )
                    .apply(instance, CluckshroomVariant::new)
    );

    /**
     * Only NETWORK_CODEC calls this constructor, filling in the two fields that the network form
     * leaves out.
     */
    private CluckshroomVariant(ModelAndTexture<ModelType> modelAndTexture) {
        this(modelAndTexture, SpawnPrioritySelectors.EMPTY, Blocks.RED_MUSHROOM.defaultBlockState());
    }

    @Override
    public List<Selector<SpawnContext, SpawnCondition>> selectors() {
        // Delegates to the stored selectors, so spawn selection sees exactly the spawn_conditions
        // that were decoded.
        return spawnConditions.selectors();
    }

    /**
     * Returns the same value as the record accessor block().
     */
    public BlockState blockState() {
        return block;
    }

    /**
     * The constants are serialized as the lowercase strings "normal" and "cold".
     */
    public enum ModelType implements StringRepresentable {
        NORMAL("normal"),
        COLD("cold");

        /**
         * Looks constants up by getSerializedName when decoding and writes that name when
         * encoding.
         */
        public static final Codec<ModelType> CODEC = StringRepresentable.fromEnum(ModelType::values);
        private final String name;

        ModelType(String name) {
            this.name = name;
        }

        @Override
        public String getSerializedName() {
            return this.name;
        }
    }

    /**
     * Both codecs carry a reference into the variant registry rather than the variant's fields.
     */
    public static final Codec<Holder<CluckshroomVariant>> CODEC = RegistryFixedCodec.create(VariantRegistry.CLUCKSHROOM_VARIANT_REGISTRY_KEY);
    public static final StreamCodec<RegistryFriendlyByteBuf, Holder<CluckshroomVariant>> STREAM_CODEC = ByteBufCodecs.holderRegistry(VariantRegistry.CLUCKSHROOM_VARIANT_REGISTRY_KEY);
}
