/*
 * Client renderer that draws the blossom with a model baked from the BLOSSOM layer and a 0.3
 * shadow radius. Each frame, extractRenderState copies the entity's two animation states and its
 * variant's texture path into a fresh render state. getTextureLocation returns that texture.
 */
package com.drarivex.ambient_expanded.common.entity.blossom;

import com.drarivex.ambient_expanded.AmbientExpanded;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;

public class BlossomRenderer extends MobRenderer<BlossomEntity, BlossomRenderState, BlossomModel> {

    public BlossomRenderer(EntityRendererProvider.Context context) {
        super(context, new BlossomModel(context.bakeLayer(AmbientExpanded.EntityBits.BLOSSOM)), 0.3f);
    }

    @Override
    public Identifier getTextureLocation(BlossomRenderState renderState) {
        return renderState.texture;
    }

    @Override
    public BlossomRenderState createRenderState() {
        return new BlossomRenderState();
    }

    @Override
    public void extractRenderState(BlossomEntity entity, BlossomRenderState renderState, float partialTick) {
        renderState.flying.copyFrom(entity.flying);
        renderState.growing_crops.copyFrom(entity.growing);
        // The texture follows the synced variant, so a variant change shows up on the next
        // extracted frame.
        renderState.texture = entity.getVariant().value().assetInfo().texture().texturePath();
        super.extractRenderState(entity, renderState, partialTick);
    }
}
