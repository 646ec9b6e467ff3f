/*
 * Poses the vulture model from a VultureRenderState. The head follows the look angles and the legs
 * swing opposite each other when walking. The FLY and GROUND animation states then add either a
 * wing beat with tucked legs or a slow head bob. FLY is tested first, so if both were started the
 * flight pose wins.
 */
package com.drarivex.ambient_expanded.common.entity.vulture;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

// Geometry is art, left blank: one empty part per name setupAnim poses.
public class VultureModel extends EntityModel<VultureRenderState> {
    private final ModelPart head;
    private final ModelPart rightWing;
    private final ModelPart leftWing;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;

    public VultureModel(ModelPart root) {
        super(root);
        this.head = root.getChild("head");
        this.rightWing = root.getChild("right_wing");
        this.leftWing = root.getChild("left_wing");
        this.rightLeg = root.getChild("right_leg");
        this.leftLeg = root.getChild("left_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        for (String name : new String[]{"head", "right_wing", "left_wing", "right_leg", "left_leg"}) {
            root.addOrReplaceChild(name, CubeListBuilder.create(), PartPose.ZERO);
        }
        return LayerDefinition.create(mesh, 64, 64);
    }

    @Override
    public void setupAnim(VultureRenderState state) {
        super.setupAnim(state);
        this.head.xRot = state.xRot * Mth.DEG_TO_RAD;
        this.head.yRot = state.yRot * Mth.DEG_TO_RAD;
        // At walkAnimationPos 0 and speed 1, swing is 1.4 rad, so the right leg goes forward to
        // 1.4 and the left back to -1.4.
        float swing = Mth.cos(state.walkAnimationPos * 0.6662F) * 1.4F * state.walkAnimationSpeed;
        this.rightLeg.xRot = swing;
        this.leftLeg.xRot = -swing;
        if (state.FLY.isStarted()) {
            // Beat is 0.3 * cos(ageInTicks * 0.3), one cycle about every 21 ticks. At ageInTicks 0
            // the right wing is at 1.7 rad and the left at -1.7, mirrored so both move together.
            // The legs drop the walk swing and fold to 0.8.
            float beat = Mth.cos(state.ageInTicks * 0.3F) * 0.3F;
            this.rightWing.zRot = 1.4F + beat;
            this.leftWing.zRot = -1.4F - beat;
            this.rightLeg.xRot = this.leftLeg.xRot = 0.8F;
        } else if (state.GROUND.isStarted()) {
            // Adds up to 0.1 rad to the look pitch, cycling about every 31 ticks.
            this.head.xRot += Mth.sin(state.ageInTicks * 0.2F) * 0.1F;
        }
    }
}
