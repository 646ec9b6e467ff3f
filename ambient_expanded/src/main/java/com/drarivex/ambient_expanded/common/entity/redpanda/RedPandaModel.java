/*
 * Poses a red panda model's head, body, tail and four legs each frame from a RedPandaRenderState.
 * createBodyLayer adds a part under each of seven names, and the constructor fetches the same
 * seven names, so the two lists must be kept in step. setupAnim writes the walking pose first.
 * Crouching, sleeping and the scare states then overwrite it in that order, so a later state wins
 * wherever two of them set the same part.
 */
package com.drarivex.ambient_expanded.common.entity.redpanda;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

// Geometry is art, left blank: one empty part per name setupAnim poses.
public class RedPandaModel extends EntityModel<RedPandaRenderState> {
    /**
     * Handles to the root's named children, looked up once in the constructor and rewritten on
     * every setupAnim call.
     */
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart tail;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;

    public RedPandaModel(ModelPart root) {
        super(root);
        this.head = root.getChild("head");
        this.body = root.getChild("body");
        this.tail = root.getChild("tail");
        this.rightFrontLeg = root.getChild("right_front_leg");
        this.leftFrontLeg = root.getChild("left_front_leg");
        this.rightHindLeg = root.getChild("right_hind_leg");
        this.leftHindLeg = root.getChild("left_hind_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        for (String name : new String[]{"head", "body", "tail", "right_front_leg", "left_front_leg", "right_hind_leg", "left_hind_leg"}) {
            root.addOrReplaceChild(name, CubeListBuilder.create(), PartPose.ZERO);
        }
        return LayerDefinition.create(mesh, 64, 64);
    }

    @Override
    public void setupAnim(RedPandaRenderState state) {
        super.setupAnim(state);
        // Look angles arrive in degrees and parts take radians; headRollAngle is assigned as is,
        // with no conversion.
        this.head.xRot = state.xRot * Mth.DEG_TO_RAD;
        this.head.yRot = state.yRot * Mth.DEG_TO_RAD;
        this.head.zRot = state.headRollAngle;
        // Diagonal leg pairs share a sign, giving a trot. With walkAnimationPos 0 and
        // walkAnimationSpeed 1, cos(0) = 1, so swing is 1.4 rad: the right hind and left front
        // legs get 1.4 and the other two get -1.4. At speed 0 every leg rests at 0.
        float swing = Mth.cos(state.walkAnimationPos * 0.6662F) * 1.4F * state.walkAnimationSpeed;
        this.rightHindLeg.xRot = swing;
        this.leftFrontLeg.xRot = swing;
        this.leftHindLeg.xRot = -swing;
        this.rightFrontLeg.xRot = -swing;
        this.tail.yRot = Mth.cos(state.walkAnimationPos * 0.6662F) * 0.4F * state.walkAnimationSpeed;
        // Crouching tilts the body forward 0.2 rad and adds 0.3 rad to the look pitch rather than
        // replacing it.
        if (state.isCrouching) {
            this.body.xRot = 0.2F;
            this.head.xRot += 0.3F;
        }
        // Sleeping replaces the look angles and the leg swing outright, so a sleeping panda
        // ignores where it was looking.
        if (state.sleep.isStarted()) {
            this.head.xRot = 0.4F;
            this.head.yRot = 0.8F;
            this.tail.yRot = 1.2F;
            this.rightFrontLeg.xRot = this.leftFrontLeg.xRot = -1.5F;
            this.rightHindLeg.xRot = this.leftHindLeg.xRot = 1.5F;
        }
        if (state.scare_start.isStarted() || state.scare.isStarted()) {
            // The front legs paddle only in the main scare state. Wave is sin(ageInTicks * 0.6) *
            // 0.3, so at its peak the right leg sits at -1.7 and the left at -2.3; during
            // scare_start both hold at -2.0.
            float wave = state.scare.isStarted() ? Mth.sin(state.ageInTicks * 0.6F) * 0.3F : 0.0F;
            this.body.xRot = -1.0F;
            this.rightFrontLeg.xRot = -2.0F + wave;
            this.leftFrontLeg.xRot = -2.0F - wave;
            this.tail.xRot = 0.6F;
        } else if (state.scare_stop.isStarted()) {
            this.body.xRot = -0.5F;
            this.rightFrontLeg.xRot = this.leftFrontLeg.xRot = -1.0F;
        }
    }
}
