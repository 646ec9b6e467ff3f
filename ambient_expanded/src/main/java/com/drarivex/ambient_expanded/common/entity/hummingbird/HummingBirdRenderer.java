/*
 * Renders hummingbirds with the baked model, a 0.2 shadow radius and a texture taken from each
 * bird's variant, refreshed every time the render state is extracted.
 */
package com.drarivex.ambient_expanded.common.entity.hummingbird;

import com.drarivex.ambient_expanded.AmbientExpanded;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;

public class HummingBirdRenderer extends MobRenderer<HummingBirdEntity, HummingBirdRenderState, HummingBirdModel> {

    public HummingBirdRenderer(EntityRendererProvider.Context context) {
        super(context, new HummingBirdModel(context.bakeLayer(AmbientExpanded.EntityBits.HUMMING_BIRD)), 0.2F);
    }

    @Override
    public Identifier getTextureLocation(HummingBirdRenderState renderState) {
        return renderState.texture;
    }

    @Override
    public HummingBirdRenderState createRenderState() {
        return new HummingBirdRenderState();
    }

    @Override
    public void extractRenderState(HummingBirdEntity entity, HummingBirdRenderState renderState, float partialTick) {
        super.extractRenderState(entity, renderState, partialTick);
        // Runs after super so the shared living-entity fields are filled first; the texture path
        // comes from the variant's asset info.
        renderState.texture = entity.getVariant().value().assetInfo().texture().texturePath();
    }
}
