/*
 * Tests the mod's seven variant registries as read from data: their entry names, textures and
 * blocks, how natural spawns pick cluckshroom variants, and how spawn eggs pass a variant
 * component to the mob. spawnFrom() uses an egg against the block below p and returns the newest
 * entity, whose variant component the egg test compares with the egg's own. All registry reads go
 * through ra from Mobs.
 */
package com.drarivex.ambient_expanded.entity;

import static com.drarivex.ambient_expanded.registry.ItemRegistry.*;
import static com.drarivex.ambient_expanded.registry.VariantRegistry.*;
import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.ambient_expanded.common.entity.cluckshroom.*;
import com.drarivex.ambient_expanded.registry.EntityRegistry;
import java.util.*;
import java.util.function.Supplier;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;

class VariantsTest extends Mobs {
    @Test
    void sevenRegistriesAreReadFromTheModsDataThroughTheVariantCodecs() {
        // Each registry's entry paths are sorted and printed as a list, then joined in the order
        // given: bear [brown], deer [deer], blossom [default], cluckshroom [brown, red], and
        // hummingbird, red panda and vulture [default].
        assertEquals("[brown][deer][default][brown, red][default][default][default]", Stream.of(BEAR_VARIANT_REGISTRY_KEY, DEER_VARIANT_REGISTRY_KEY,
                BLOSSOM_VARIANT_REGISTRY_KEY, CLUCKSHROOM_VARIANT_REGISTRY_KEY, HUMMINGBIRD_VARIANT_REGISTRY_KEY, RED_PANDA_VARIANT_REGISTRY_KEY, VULTURE_VARIANT_REGISTRY_KEY)
                .map(k -> ra.lookupOrThrow(k).keySet().stream().map(i -> i.getPath()).sorted().toList().toString()).collect(Collectors.joining()));
        assertEquals("ambient_expanded:textures/entity/bear/brown.png", variant(BEAR_VARIANT_REGISTRY_KEY, "brown").value().assetInfo().texture().texturePath().toString());
        CluckshroomVariant red = variant(CLUCKSHROOM_VARIANT_REGISTRY_KEY, "red").value();
        assertEquals(Blocks.RED_MUSHROOM.defaultBlockState(), red.block());
        assertEquals("ambient_expanded:textures/entity/cluckshroom/red.png", red.modelAndTexture().asset().texturePath().toString());
        // The sprite id drops the textures/ prefix and the .png suffix that texturePath carries,
        // as RedPandaTest shows for the same image.
        assertEquals("ambient_expanded:entity/red_panda/red_panda_sleeping",
                variant(RED_PANDA_VARIANT_REGISTRY_KEY, "default").value().assetInfo().Sleepingtexture().id().toString());
    }

    @Test
    void aSpawnedMobPicksAmongTheVariantsItsSpawnConditionsAllow() {
        // Forty cluckshrooms spawned at p must show exactly two distinct variants between them.
        assertEquals(2, IntStream.range(0, 40).mapToObj(i -> spawn(EntityRegistry.CLUCKSHROOM.get(), p).getVariant()).distinct().count()); // red and brown
    }

    /**
     * Uses the egg on the top face of the block below p with no player; useOn gets a copy of the
     * stack, so the caller's egg keeps its components for later spawns. The newest entity is taken
     * to be the last one in the level's list.
     */
    Entity spawnFrom(ItemStack egg) {
        egg.getItem().useOn(new UseOnContext(level, null, InteractionHand.MAIN_HAND, egg.copy(), new BlockHitResult(Vec3.ZERO, Direction.UP, p.below(), false)));
        return level.getAllEntities().get(level.getAllEntities().size() - 1);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void spawnEggsHandTheirVariantComponentToTheMobAndEachMobReportsItsOwn() {
        // Gives the spawn eggs a block to be used on.
        level.setBlock(p.below(), Blocks.STONE.defaultBlockState(), 3);
        // Pairs each of the seven spawn eggs with the data component that holds its mob's variant;
        // raw types let one loop read and set components of different value types.
        Map<Supplier<Item>, Supplier<? extends DataComponentType<?>>> eggs = Map.of(BEAR_SPAWN_EGG, BEAR_VARIANT, DEER_SPAWN_EGG, DEER_VARIANT,
                BLOSSOM_SPAWN_EGG, BLOSSOM_VARIANT, HUMMINGBIRD_SPAWN_EGG, HUMMINGBIRD_VARIANT, RED_PANDA_SPAWN_EGG, RED_PANDA_VARIANT,
                VULTURE_SPAWN_EGG, VULTURE_VARIANT, CLUCKSHROOM_SPAWN_EGG, CLUCKSHROOM_VARIANT);
        eggs.forEach((egg, type) -> {
            ItemStack stack = new ItemStack(egg.get());
            DataComponentType t = type.get();
            // A plain egg's mob reports its variant as an EitherHolder, which is resolved through
            // ra to the registry holder.
            Holder<?> own = ((EitherHolder<?>) spawnFrom(stack).get(t)).unwrap(ra).orElseThrow();
            stack.set(t, new EitherHolder<>(Holder.direct(own.value()))); // a variant outside the registry, which no spawn rule picks
            // An egg carrying that direct holder must spawn a mob that reports an equal component.
            assertEquals(stack.get(t), spawnFrom(stack).get(t));
        });
        DataComponentType<EitherHolder<CluckshroomVariant>> type = CLUCKSHROOM_VARIANT.get();
        ItemStack egg = new ItemStack(CLUCKSHROOM_SPAWN_EGG.get());
        // Copies the white egg item's cluckshroom variant component onto the spawn egg.
        egg.set(type, new ItemStack(WHITE_EGG.get()).get(type)); // brown
        // All twelve spawns must report the egg's variant, where natural spawns at 40 tries gave
        // two variants.
        for (int i = 0; i < 12; i++) assertEquals(egg.get(type), spawnFrom(egg).get(type));
    }
}
