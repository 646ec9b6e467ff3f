/*
 * Turns a cluckshroom entity into a render state holding its interpolated flap values and variant,
 * then draws it with a model chosen from that variant's model type and the baby flag. Adult and
 * baby models for each model type are baked once in the constructor and stored in an enum map.
 * Because submit swaps the inherited model field on each draw, extractRenderState must fill the
 * state before submit runs. A mushroom layer is added on top of the chicken body.
 */
package com.drarivex.ambient_expanded.common.entity.cluckshroom;

import com.google.common.collect.Maps;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.client.model.AdultAndBabyModelPair;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.client.renderer.texture.MissingTextureAtlasSprite;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;

public class CluckshroomRenderer extends MobRenderer<CluckshroomEntity, CluckshroomRenderState, CluckshroomModel> {
    private final Map<CluckshroomVariant.ModelType, AdultAndBabyModelPair<CluckshroomModel>> models;

    public CluckshroomRenderer(EntityRendererProvider.Context context) {
        // The normal adult chicken model given to the parent is only an initial value, since
        // submit replaces it before every draw.
        super(context, new CluckshroomModel(context.bakeLayer(ModelLayers.CHICKEN)), 0.3F);
        this.models = bakeModels(context);
        this.addLayer(new CluckshroomMushroomLayer(this, context.getBlockRenderDispatcher()));
    }

    private static Map<CluckshroomVariant.ModelType, AdultAndBabyModelPair<CluckshroomModel>> bakeModels(EntityRendererProvider.Context context) {
        // The map has entries for both ModelType constants, NORMAL and COLD, so the lookup in
        // submit finds a model pair for every variant.
        return Maps.newEnumMap(
                Map.of(
                        CluckshroomVariant.ModelType.NORMAL, new AdultAndBabyModelPair<>(
                                new CluckshroomModel(context.bakeLayer(ModelLayers.CHICKEN)),
                                new CluckshroomModel(context.bakeLayer(ModelLayers.CHICKEN_BABY))
                        ),
                        CluckshroomVariant.ModelType.COLD, new AdultAndBabyModelPair<>(
                                new ColdCluckshroomModel(context.bakeLayer(ModelLayers.COLD_CHICKEN)),
                                new ColdCluckshroomModel(context.bakeLayer(ModelLayers.COLD_CHICKEN_BABY))
                        )
                )
        );
    }

    public void submit(CluckshroomRenderState newState, PoseStack poseStack, SubmitNodeCollector nodeCollector, CameraRenderState cameraState) {
        // A state without a variant returns before the model or any layer is drawn, and
        // getTextureLocation answers the same null with the missing texture.
        if (newState.variant == null) return;
        // For example, a COLD variant with isBaby true selects the ColdCluckshroomModel baked from
        // COLD_CHICKEN_BABY.
        this.model = this.models.get(newState.variant.modelAndTexture().model()).getModel(newState.isBaby);
        super.submit(newState, poseStack, nodeCollector, cameraState);
    }

    public Identifier getTextureLocation(CluckshroomRenderState state) {
        return state.variant == null ? MissingTextureAtlasSprite.getLocation() : state.variant.modelAndTexture().asset().texturePath();
    }

    public CluckshroomRenderState createRenderState() {
        return new CluckshroomRenderState();
    }

    public void extractRenderState(CluckshroomEntity entity, CluckshroomRenderState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
        // With partialTicks 0.5, oFlap 2 and flap 4, the result is 3, which smooths the wing
        // motion between ticks.
        state.flap = Mth.lerp(partialTicks, entity.oFlap, entity.flap);
        state.flapSpeed = Mth.lerp(partialTicks, entity.oFlapSpeed, entity.flapSpeed);
        // Unwraps the entity's variant holder, so this state holds the record itself.
        state.variant = entity.getVariant().value();
    }
}
