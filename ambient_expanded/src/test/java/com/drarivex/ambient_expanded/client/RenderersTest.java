/*
 * Checks the client renderers for the mod's entities. A renderer must exist for every mod type and
 * every declared model layer must bake. Each mob's texture must come from its variant, and the
 * cluckshroom's model and mushroom blocks must follow its variant. The helpers spawn a mob in a
 * new level, find its renderer in R, and create or extract a render state. They then collect the
 * submissions that submit sends to a SubmitNodeCollector; the first submission carries the texture
 * and model under test.
 */
package com.drarivex.ambient_expanded.client;

import static com.drarivex.ambient_expanded.registry.EntityRegistry.*;
import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.ambient_expanded.AmbientExpanded;
import com.drarivex.ambient_expanded.common.entity.cluckshroom.*;
import com.drarivex.ambient_expanded.common.entity.redpanda.RedPandaEntity;
import com.drarivex.ambient_expanded.registry.VariantRegistry;
import com.mojang.blaze3d.vertex.PoseStack;
import java.lang.reflect.Field;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.client.renderer.texture.MissingTextureAtlasSprite;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.variant.ModelAndTexture;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

@SuppressWarnings({"rawtypes", "unchecked"})
class RenderersTest {
    static final ModLoader LOADER = ModLoader.load();
    // Read once: the dispatcher's map from entity type to renderer.
    static final Map<EntityType<?>, EntityRenderer<?, ?>> R = Minecraft.getInstance().getEntityRenderDispatcher().getRenderers();

    // Each call makes its mob in a new level, cast to whatever type the caller assigns.
    static <T> T mob(Supplier<? extends EntityType<?>> t) { return (T) t.get().create(LOADER.newLevel(), EntitySpawnReason.SPAWN_ITEM_USE); }
    static EntityRenderer r(Entity e) { return R.get(e.getType()); }
    // Builds a render state from the entity with partial tick 0.
    static <S> S state(Entity e) { return (S) r(e).createRenderState(e, 0); }
    static List<SubmitNodeCollector.Submission> submit(Entity e, EntityRenderState s) {
        var c = new SubmitNodeCollector();
        r(e).submit(s, new PoseStack(), c, new CameraRenderState());
        // The submissions in the order the renderer made them.
        return c.submissions;
    }
    static Identifier texture(Entity e) throws Exception {
        var s = r(e).createRenderState(); // blank: texture must come from the mob
        // Clears every public Identifier field, so only extractRenderState can supply the texture.
        for (Field f : s.getClass().getFields()) if (f.getType() == Identifier.class) f.set(s, null);
        r(e).extractRenderState(e, s, 0);
        return submit(e, s).get(0).texture();
    }
    // For example, tex("bear/brown") gives ambient_expanded:textures/entity/bear/brown.png.
    static Identifier tex(String p) { return Identifier.fromNamespaceAndPath("ambient_expanded", "textures/entity/" + p + ".png"); }

    @Test void renderersOfAllModEntitiesFromBakedLayers() throws Exception {
        // Exactly 12 mod entity types, each needing a renderer.
        assertEquals(12, ENTITY.getEntries().size());
        ENTITY.getEntries().forEach(e -> assertNotNull(R.get(e.get()), e.getId().toString()));
        // Every static ModelLayerLocation field of EntityBits must bake into a model.
        for (Field f : AmbientExpanded.EntityBits.class.getFields())
            if (f.get(null) instanceof ModelLayerLocation l) assertNotNull(Minecraft.getInstance().getEntityModels().bakeLayer(l));
    }

    @Test void eachMobRendersItsVariantTexture() throws Exception {
        // The texture each newly made mob must render with. The vulture's texture has no
        // subfolder.
        Map<Supplier<? extends EntityType<?>>, String> m = Map.of(BEAR, "bear/brown", DEER, "deer/deer", BLOSSOM, "blossom/blossom",
                CLUCKSHROOM, "cluckshroom/red", HUMMING_BIRD, "hummingbird/hummingbird", RED_PANDA, "red_panda/red_panda", VULTURE, "vulture");
        for (var w : m.entrySet()) assertEquals(tex(w.getValue()), texture(mob(w.getKey())));
    }

    @Test void sleepingRedPandaUsesSleepingTexture() throws Exception {
        RedPandaEntity p = mob(RED_PANDA);
        // Sleeping swaps the red panda's texture.
        p.setSleeping(true);
        assertEquals(tex("red_panda/red_panda_sleeping"), texture(p));
    }

    @Test void cluckshroomWithoutVariantFallsBack() {
        CluckshroomEntity c = mob(CLUCKSHROOM);
        CluckshroomRenderState s = state(c);
        // With no variant in the state, the texture falls back to the missing-texture location and
        // nothing is submitted.
        s.variant = null;
        assertEquals(MissingTextureAtlasSprite.getLocation(), ((CluckshroomRenderer) r(c)).getTextureLocation(s));
        assertTrue(submit(c, s).isEmpty());
    }

    @Test void cluckshroomModelFollowsVariantModelType() {
        CluckshroomEntity c = mob(CLUCKSHROOM);
        CluckshroomRenderState s = state(c);
        // The default variant does not use the cold model.
        assertFalse(submit(c, s).get(0).model() instanceof ColdCluckshroomModel);
        CluckshroomVariant v = s.variant;
        // Copies the variant, changing only the model type to COLD, so the model swap can come
        // from the model type alone.
        s.variant = new CluckshroomVariant(new ModelAndTexture<>(CluckshroomVariant.ModelType.COLD, v.modelAndTexture().asset()), v.spawnConditions(), v.block());
        assertInstanceOf(ColdCluckshroomModel.class, submit(c, s).get(0).model());
    }

    @Test void mushroomLayerSubmitsVariantBlockOnAdults() {
        CluckshroomEntity c = mob(CLUCKSHROOM);
        var key = VariantRegistry.CLUCKSHROOM_VARIANT_REGISTRY_KEY;
        // Sets the brown variant, looked up by key in the variant registry.
        c.setVariant(LOADER.registryAccess().lookupOrThrow(key).getOrThrow(ResourceKey.create(key, Identifier.fromNamespaceAndPath("ambient_expanded", "brown"))));
        // An adult submits exactly two block states, both brown mushrooms.
        assertEquals(List.of(Blocks.BROWN_MUSHROOM, Blocks.BROWN_MUSHROOM),
                submit(c, state(c)).stream().filter(x -> x.blockState() != null).map(x -> x.blockState().getBlock()).toList());
        c.setBaby(true);
        // A baby submits one thing in all, so no mushroom blocks.
        assertEquals(1, submit(c, state(c)).size());
    }
}
