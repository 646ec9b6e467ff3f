/*
 * Draws two mushroom blocks on an adult, visible cluckshroom's back, using the block state its
 * variant supplies and the entity's packed light and outline color.
 */
package com.drarivex.ambient_expanded.common.entity.cluckshroom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.state.BlockState;

public class CluckshroomMushroomLayer extends RenderLayer<CluckshroomRenderState, CluckshroomModel> {
    /**
     * Each row is x offset, z offset and yaw in degrees for one mushroom.
     */
    private static final float[][] MUSHROOMS = {{0.1F, -0.15F, -48.0F}, {-0.1F, 0.15F, 42.0F}};

    public CluckshroomMushroomLayer(RenderLayerParent<CluckshroomRenderState, CluckshroomModel> renderer, BlockRenderDispatcher blockRenderer) {
        super(renderer);
    }

    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector nodeCollector, int packedLight, CluckshroomRenderState state, float yRot, float xRot) {
        if (state.isBaby || state.isInvisible || state.variant == null) {
            return;
        }
        BlockState mushroom = state.variant.blockState();
        for (float[] m : MUSHROOMS) {
            // Each mushroom gets its own push and pop so one block's transform does not leak into
            // the next.
            poseStack.pushPose();
            poseStack.translate(m[0], 0.55F, m[1]);
            poseStack.mulPose(Axis.YP.rotationDegrees(m[2]));
            // Half size with x and y mirrored; the following -0.5 shift then centres the unit
            // block on the pivot, spanning -0.25 to 0.25.
            poseStack.scale(-0.5F, -0.5F, 0.5F);
            poseStack.translate(-0.5F, -0.5F, -0.5F);
            nodeCollector.submitBlock(poseStack, mushroom, packedLight, OverlayTexture.NO_OVERLAY, state.outlineColor);
            poseStack.popPose();
        }
    }
}
