// Stand-in for Minecraft's AbstractBoatRenderer: turns the boat by its yaw and records its model with the texture
// named after its layer (textures/entity/<layer path>.png).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.BoatRenderState;
import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;

/**
 * The boat is turned by its yaw and flipped, with no other motion.
 */
public abstract class AbstractBoatRenderer extends EntityRenderer<AbstractBoat, BoatRenderState> {
    private final EntityModel<BoatRenderState> model;
    private final Identifier texture;

    protected AbstractBoatRenderer(EntityRendererProvider.Context context, EntityModel<BoatRenderState> model, ModelLayerLocation layer) {
        super(context);
        this.model = model;
        this.texture = Identifier.fromNamespaceAndPath(layer.model().getNamespace(), "textures/entity/" + layer.model().getPath() + ".png");
    }

    @Override
    public BoatRenderState createRenderState() { return new BoatRenderState(); }

    @Override
    public void extractRenderState(AbstractBoat boat, BoatRenderState state, float partialTick) {
        super.extractRenderState(boat, state, partialTick);
        state.yRot = boat.getYRot();
    }

    @Override
    public void submit(BoatRenderState state, PoseStack poseStack, SubmitNodeCollector nodeCollector, CameraRenderState cameraState) {
        poseStack.pushPose();
        poseStack.translate(0.0F, 0.375F, 0.0F);
        // Only the yaw turn is applied here; the game's boat renderer also tilts a boat that was
        // recently hit.
        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F - state.yRot));
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        model.setupAnim(state);
        nodeCollector.submitModel(model, state, poseStack, texture, state.lightCoords, OverlayTexture.NO_OVERLAY, state.outlineColor);
        poseStack.popPose();
    }
}
