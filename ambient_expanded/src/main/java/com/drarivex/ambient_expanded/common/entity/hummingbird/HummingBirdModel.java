/*
 * Builds an empty four-part hummingbird mesh and animates it from age alone, so wings and tail
 * move whether or not the bird travels; the head follows look angles.
 */
package com.drarivex.ambient_expanded.common.entity.hummingbird;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

// Geometry is art, left blank: one empty part per name setupAnim poses.
public class HummingBirdModel extends EntityModel<HummingBirdRenderState> {
    private final ModelPart head;
    private final ModelPart rightWing;
    private final ModelPart leftWing;
    private final ModelPart tail;

    public HummingBirdModel(ModelPart root) {
        super(root);
        this.head = root.getChild("head");
        this.rightWing = root.getChild("right_wing");
        this.leftWing = root.getChild("left_wing");
        this.tail = root.getChild("tail");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // Names must match the constructor's getChild calls.
        for (String name : new String[]{"head", "right_wing", "left_wing", "tail"}) {
            root.addOrReplaceChild(name, CubeListBuilder.create(), PartPose.ZERO);
        }
        return LayerDefinition.create(mesh, 32, 32);
    }

    @Override
    public void setupAnim(HummingBirdRenderState state) {
        super.setupAnim(state);
        // Look angles arrive in degrees and parts take radians.
        this.head.xRot = state.xRot * Mth.DEG_TO_RAD;
        this.head.yRot = state.yRot * Mth.DEG_TO_RAD;
        // cos(age*4) completes a beat about every 1.6 ticks, so the wings blur; each wing swings
        // up to 0.8 radians, mirrored.
        float beat = Mth.cos(state.ageInTicks * 4.0F) * 0.8F;
        this.rightWing.zRot = beat;
        this.leftWing.zRot = -beat;
        // Slow tail bob: period about 21 ticks, amplitude 0.15 radians.
        this.tail.xRot = Mth.sin(state.ageInTicks * 0.3F) * 0.15F;
    }
}
