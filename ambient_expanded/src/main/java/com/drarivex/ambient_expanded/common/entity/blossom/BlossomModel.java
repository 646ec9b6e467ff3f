/*
 * A client model for a small winged creature with a head, a body and two wings. It turns the head
 * by the look angles, beats the wings while the flying animation runs, and rocks the body while
 * the crop-growing animation runs.
 */
package com.drarivex.ambient_expanded.common.entity.blossom;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

// Geometry is art, left blank: one empty part per name setupAnim poses.
public class BlossomModel extends EntityModel<BlossomRenderState> {
    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart rightWing;
    private final ModelPart leftWing;

    public BlossomModel(ModelPart root) {
        super(root);
        // Each name must match a part added in createBodyLayer.
        this.body = root.getChild("body");
        this.head = root.getChild("head");
        this.rightWing = root.getChild("right_wing");
        this.leftWing = root.getChild("left_wing");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        for (String name : new String[]{"body", "head", "right_wing", "left_wing"}) {
            root.addOrReplaceChild(name, CubeListBuilder.create(), PartPose.ZERO);
        }
        // The texture size is 32 by 32.
        return LayerDefinition.create(mesh, 32, 32);
    }

    @Override
    public void setupAnim(BlossomRenderState state) {
        super.setupAnim(state);
        // Look angles arrive in degrees and are converted to radians.
        this.head.xRot = state.xRot * Mth.DEG_TO_RAD;
        this.head.yRot = state.yRot * Mth.DEG_TO_RAD;
        if (state.flying.isStarted()) {
            // The wings flap in mirror image about the z axis, up to 0.5 radians either way. A
            // full cycle takes about three ticks.
            float beat = Mth.cos(state.ageInTicks * 2.1F) * 0.5F;
            this.rightWing.zRot = beat;
            this.leftWing.zRot = -beat;
        }
        // This runs after flying, so its fixed 0.5 head pitch replaces the look pitch, and the
        // body rocks up to 0.2 radians.
        if (state.growing_crops.isStarted()) {
            this.body.xRot = Mth.sin(state.ageInTicks * 0.5F) * 0.2F;
            this.head.xRot = 0.5F;
        }
    }
}
