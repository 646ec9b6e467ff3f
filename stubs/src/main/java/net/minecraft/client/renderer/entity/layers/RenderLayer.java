// Stand-in for Minecraft's RenderLayer: an extra pass the living renderer submits after its model.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

public abstract class RenderLayer<S extends EntityRenderState, M extends EntityModel<? super S>> {
    public RenderLayer(RenderLayerParent<S, M> renderer) { }

    public abstract void submit(PoseStack poseStack, SubmitNodeCollector nodeCollector, int lightCoords, S state, float yRot, float xRot);
}
