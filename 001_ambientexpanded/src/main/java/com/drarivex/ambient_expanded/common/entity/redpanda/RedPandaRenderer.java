package com.drarivex.ambient_expanded.common.entity.redpanda;

import com.drarivex.ambient_expanded.AmbientExpanded;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.entity.AgeableMobRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.HoldingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class RedPandaRenderer extends AgeableMobRenderer<RedPandaEntity, RedPandaRenderState, RedPandaModel> {
    public RedPandaRenderer(EntityRendererProvider.Context context) {
        super(context, new RedPandaModel(context.bakeLayer(AmbientExpanded.EntityBits.RED_PANDA)), new RedPandaModel(context.bakeLayer(AmbientExpanded.EntityBits.RED_PANDA_BABY)), 0.4f);
    }

    protected void setupRotations(RedPandaRenderState entityRenderState, PoseStack poseStack, float bodyRot, float scale) {
        super.setupRotations(entityRenderState, poseStack, bodyRot, scale);
        if (entityRenderState.isPouncing || entityRenderState.isFaceplanted) {
            poseStack.mulPose(Axis.XP.rotationDegrees(-entityRenderState.xRot));
        }
    }
    protected void scale(RedPandaRenderState entityRenderState, PoseStack poseStack) {
        if (entityRenderState.isBaby) {
            poseStack.scale(0.6f, 0.6f, 0.6f);
        }
        super.scale(entityRenderState, poseStack);
    }
    public ResourceLocation getTextureLocation(RedPandaRenderState redPandaRenderState) {
        return redPandaRenderState.isSleeping ? redPandaRenderState.Sleeptexture : redPandaRenderState.texture;
    }

    public RedPandaRenderState createRenderState() {
        return new RedPandaRenderState();
    }

    public void extractRenderState(RedPandaEntity redPandaEntity, RedPandaRenderState redPandaRenderState, float partialTick) {
        super.extractRenderState(redPandaEntity, redPandaRenderState, partialTick);
        HoldingEntityRenderState.extractHoldingEntityRenderState(redPandaEntity, redPandaRenderState, this.itemModelResolver);
        redPandaRenderState.texture = redPandaEntity.getVariant().value().assetInfo().texture().texturePath();
        redPandaRenderState.Sleeptexture = redPandaEntity.getVariant().value().assetInfo().Sleepingtexture().texturePath();
        redPandaRenderState.headRollAngle = redPandaEntity.getHeadRollAngle(partialTick);
        redPandaRenderState.isCrouching = redPandaEntity.isCrouching();
        redPandaRenderState.isSleeping = redPandaEntity.isSleeping();

        redPandaRenderState.sleep.copyFrom(redPandaEntity.sleep);
        redPandaRenderState.scare.copyFrom(redPandaEntity.scare);
        redPandaRenderState.scare_start.copyFrom(redPandaEntity.scare_start);
        redPandaRenderState.scare_stop.copyFrom(redPandaEntity.scare_stop);


    }
}
