// Stand-in for Minecraft's LivingEntityRenderer: fills living state fields; submit poses the stack, animates the
// model, records it with its texture and runs every render layer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

/**
 * Posing covers scale, body turn, the death fall and a fixed offset, then the model and each layer
 * in the order they were added.
 */
public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>>
        extends EntityRenderer<T, S> implements RenderLayerParent<S, M> {
    protected M model;
    protected final ItemModelResolver itemModelResolver;
    protected final List<RenderLayer<S, M>> layers = new ArrayList<>();

    /**
     * The shadow radius is ignored here.
     */
    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.itemModelResolver = context.getItemModelResolver();
    }

    public final boolean addLayer(RenderLayer<S, M> layer) { return layers.add(layer); }

    public abstract Identifier getTextureLocation(S state);

    @Override
    public void extractRenderState(T entity, S state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        state.bodyRot = entity.yBodyRot;
        // Rotations are taken as they are, with no interpolation by partialTick, unlike the game,
        // which blends the previous and current angles.
        state.yRot = Mth.wrapDegrees(entity.yHeadRot - entity.yBodyRot);
        state.xRot = entity.getXRot();
        state.isBaby = entity.isBaby();
        state.deathTime = entity.deathTime > 0 ? entity.deathTime + partialTick : 0.0F;
        state.walkAnimationPos = entity.walkAnimation.position(partialTick);
        state.walkAnimationSpeed = entity.walkAnimation.speed(partialTick);
        state.scale = entity.getScale();
    }

    @Override
    public void submit(S state, PoseStack poseStack, SubmitNodeCollector nodeCollector, CameraRenderState cameraState) {
        poseStack.pushPose();
        poseStack.scale(state.scale, state.scale, state.scale);
        setupRotations(state, poseStack, state.bodyRot, state.scale);
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        scale(state, poseStack);
        poseStack.translate(0.0F, -1.501F, 0.0F);
        model.setupAnim(state);
        // The overlay is always none and the model is always submitted here; the game tints hurt
        // entities through the overlay and can skip invisible ones.
        nodeCollector.submitModel(model, state, poseStack, getTextureLocation(state), state.lightCoords, OverlayTexture.NO_OVERLAY, state.outlineColor);
        for (RenderLayer<S, M> layer : layers) layer.submit(poseStack, nodeCollector, state.lightCoords, state, state.yRot, state.xRot);
        poseStack.popPose();
        super.submit(state, poseStack, nodeCollector, cameraState);
    }

    /**
     * Only the body turn and the death fall are applied here; sleeping, spin-attack and
     * upside-down poses are not handled.
     */
    protected void setupRotations(S state, PoseStack poseStack, float bodyRot, float scale) {
        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F - bodyRot));
        if (state.deathTime > 0.0F) {
            poseStack.mulPose(Axis.ZP.rotationDegrees(90.0F * Math.min(1.0F, (float) Math.sqrt((state.deathTime - 1.0F) / 20.0F * 1.6F))));
        }
    }

    protected void scale(S state, PoseStack poseStack) {}
}
