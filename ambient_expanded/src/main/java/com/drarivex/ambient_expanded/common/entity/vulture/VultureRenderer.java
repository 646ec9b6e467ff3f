/*
 * Draws the vulture on the client. The constructor bakes separate adult and baby models. Each
 * frame, extractRenderState copies data from the entity into a VultureRenderState, and scale and
 * getTextureLocation then read only that state while drawing. The texture comes from the entity's
 * variant, so one renderer serves every variant.
 */
package com.drarivex.ambient_expanded.common.entity.vulture;

import com.drarivex.ambient_expanded.AmbientExpanded;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.AgeableMobRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.Identifier;

public class VultureRenderer extends AgeableMobRenderer<VultureEntity, VultureRenderState, VultureModel> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("ambient_expanded", "textures/entity/vulture.png");

    public VultureRenderer(EntityRendererProvider.Context context) {
        // The final 0.4 is the shadow radius handed to the parent renderer, which also receives
        // both models.
        super(context, new VultureModel(context.bakeLayer(AmbientExpanded.EntityBits.VULTURE)), new VultureModel(context.bakeLayer(AmbientExpanded.EntityBits.VULTURE_BABY)), 0.4f);
    }

    @Override
    protected void scale(VultureRenderState renderState, PoseStack poseStack) {
        // Babies are shrunk to 0.6 on all three axes before the parent's own scaling is applied.
        if (renderState.isBaby) {
            poseStack.scale(0.6F, 0.6F, 0.6F);
        }

        super.scale(renderState, poseStack);
    }

    @Override
    public Identifier getTextureLocation(VultureRenderState renderState) {
        return renderState.texture;
    }

    @Override
    public VultureRenderState createRenderState() {
        return new VultureRenderState();
    }

    @Override
    public void extractRenderState(VultureEntity entity, VultureRenderState renderState, float partialTick) {
        renderState.FLY.copyFrom(entity.FLY);
        renderState.GROUND.copyFrom(entity.GROUND);
        // Resolves the variant holder to its registered value and stores its texture path, which
        // getTextureLocation returns as is.
        renderState.texture = entity.getVariant().value().assetInfo().texture().texturePath();
        super.extractRenderState(entity, renderState, partialTick);
    }
}
