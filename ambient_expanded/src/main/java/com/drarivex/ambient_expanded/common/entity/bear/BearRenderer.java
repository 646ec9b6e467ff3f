/*
 * Draws bears with a BearModel baked from the BEAR model layer and a shadow radius of 0.9. Each
 * frame, extractRenderState copies the entity's variant texture and its scratch and fishing
 * animation states into a fresh BearRenderState. getTextureLocation and scale then read only that
 * state, never the entity.
 */
package com.drarivex.ambient_expanded.common.entity.bear;

import com.drarivex.ambient_expanded.AmbientExpanded;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;

public class BearRenderer extends MobRenderer<BearEntity, BearRenderState, BearModel> {
    public BearRenderer(EntityRendererProvider.Context context) {
        super(context, new BearModel(context.bakeLayer(AmbientExpanded.EntityBits.BEAR)), 0.9F);
    }

    @Override
    public Identifier getTextureLocation(BearRenderState bearRenderState) {
        return bearRenderState.texture;
    }

    @Override
    protected void scale(BearRenderState bearRenderState, PoseStack poseStack) {
        // Babies are drawn at 0.75 and adults at 1.15 on every axis, applied before the superclass
        // scaling.
        if (bearRenderState.isBaby) {
            poseStack.scale(0.75F, 0.75F, 0.75F);
        } else {
            poseStack.scale(1.15F, 1.15F, 1.15F);
        }
        super.scale(bearRenderState, poseStack);
    }

    @Override
    public BearRenderState createRenderState() {
        return new BearRenderState();
    }

    @Override
    public void extractRenderState(BearEntity bearEntity, BearRenderState bearRenderState, float partialTick) {
        super.extractRenderState(bearEntity, bearRenderState, partialTick);
        // The texture comes from the variant's asset info, so a new variant needs only a data
        // entry with a texture path.
        bearRenderState.texture = bearEntity.getVariant().value().assetInfo().texture().texturePath();
        // Copying keeps the animation's start time, so the model plays the scratch and fish
        // motions in step with the entity's event-driven states.
        bearRenderState.SCRATCHING.copyFrom(bearEntity.SCRATCH);
        bearRenderState.FISHING.copyFrom(bearEntity.FISH);
    }
}
