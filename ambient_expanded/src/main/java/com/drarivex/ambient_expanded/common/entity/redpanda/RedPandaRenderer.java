/*
 * Draws red pandas with separate adult and baby models. extractRenderState runs first and fills a
 * RedPandaRenderState from the entity: held item, variant textures, head roll, crouch and sleep
 * flags, and animation states. The render hooks read only that state. setupRotations tilts the
 * body for pouncing or faceplanting, scale shrinks babies, and getTextureLocation picks the
 * sleeping or awake texture.
 */
package com.drarivex.ambient_expanded.common.entity.redpanda;

import com.drarivex.ambient_expanded.AmbientExpanded;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.entity.AgeableMobRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.HoldingEntityRenderState;
import net.minecraft.resources.Identifier;

public class RedPandaRenderer extends AgeableMobRenderer<RedPandaEntity, RedPandaRenderState, RedPandaModel> {
    private static final Identifier RED_PANDA_TEXTURE = Identifier.fromNamespaceAndPath("ambient_expanded", "textures/entity/red_panda/red_panda.png");
    private static final Identifier RED_PANDA_TEXTURE_SLEEPING = Identifier.fromNamespaceAndPath("ambient_expanded", "textures/entity/red_panda/red_panda_sleeping.png");

    public RedPandaRenderer(EntityRendererProvider.Context context) {
        // The adult model comes from the RED_PANDA layer and the baby model from RED_PANDA_BABY,
        // with a shadow radius of 0.4.
        super(context, new RedPandaModel(context.bakeLayer(AmbientExpanded.EntityBits.RED_PANDA)), new RedPandaModel(context.bakeLayer(AmbientExpanded.EntityBits.RED_PANDA_BABY)), 0.4F);
    }

    @Override
    protected void setupRotations(RedPandaRenderState pEntityRenderState, PoseStack pMatrixStack, float pAgeInTicks, float pRotationYaw) {
        super.setupRotations(pEntityRenderState, pMatrixStack, pAgeInTicks, pRotationYaw);
        if (pEntityRenderState.isPouncing || pEntityRenderState.isFaceplanted) {
            // After the normal body rotation, pouncing or faceplanted pandas are also pitched
            // about the X axis by the negative of their xRot.
            pMatrixStack.mulPose(Axis.XP.rotationDegrees(-pEntityRenderState.xRot));
        }
    }

    @Override
    protected void scale(RedPandaRenderState pLivingEntity, PoseStack pMatrixStack) {
        // Babies are drawn at 60 percent on every axis, and this applies on top of any scaling
        // done in the parent's scale.
        if (pLivingEntity.isBaby) {
            pMatrixStack.scale(0.6F, 0.6F, 0.6F);
        }
        super.scale(pLivingEntity, pMatrixStack);
    }

    @Override
    public Identifier getTextureLocation(RedPandaRenderState state) {
        // A sleeping panda uses its variant's sleeping texture; any other pose uses the regular
        // one.
        return state.isSleeping ? state.Sleeptexture : state.texture;
    }

    @Override
    public RedPandaRenderState createRenderState() {
        return new RedPandaRenderState();
    }

    @Override
    public void extractRenderState(RedPandaEntity redPandaEntity, RedPandaRenderState renderState, float partialTick) {
        super.extractRenderState(redPandaEntity, renderState, partialTick);
        // Fills the held-item part of the state so the item the panda holds can be drawn.
        HoldingEntityRenderState.extractHoldingEntityRenderState(redPandaEntity, renderState, this.itemModelResolver);
        // Both textures are read from the entity's variant holder each frame, so a change of
        // variant shows on the next frame.
        renderState.texture = redPandaEntity.getVariant().value().assetInfo().texture().texturePath();
        renderState.Sleeptexture = redPandaEntity.getVariant().value().assetInfo().Sleepingtexture().texturePath();
        renderState.headRollAngle = redPandaEntity.getHeadRollAngle(partialTick);
        renderState.isCrouching = redPandaEntity.isCrouching();
        renderState.isSleeping = redPandaEntity.isSleeping();
        // Copying the entity's animation states lets the model play the sleep and scare animations
        // in step with the entity.
        renderState.sleep.copyFrom(redPandaEntity.sleep);
        renderState.scare.copyFrom(redPandaEntity.scare);
        renderState.scare_start.copyFrom(redPandaEntity.scare_start);
        renderState.scare_stop.copyFrom(redPandaEntity.scare_stop);
    }

}
