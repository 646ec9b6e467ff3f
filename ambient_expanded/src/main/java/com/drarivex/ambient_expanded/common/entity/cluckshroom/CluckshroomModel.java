/*
 * Poses a cluckshroom's head, legs and wings each frame from its render state; the root must hold
 * the five named child parts.
 */
package com.drarivex.ambient_expanded.common.entity.cluckshroom;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;

public class CluckshroomModel extends EntityModel<CluckshroomRenderState> {
    private final ModelPart head;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;
    private final ModelPart rightWing;
    private final ModelPart leftWing;

    public CluckshroomModel(ModelPart root) {
        super(root);
        this.head = root.getChild("head");
        this.rightLeg = root.getChild("right_leg");
        this.leftLeg = root.getChild("left_leg");
        this.rightWing = root.getChild("right_wing");
        this.leftWing = root.getChild("left_wing");
    }

    @Override
    public void setupAnim(CluckshroomRenderState state) {
        super.setupAnim(state);
        this.head.xRot = state.xRot * Mth.DEG_TO_RAD;
        this.head.yRot = state.yRot * Mth.DEG_TO_RAD;
        // Leg swing in radians: at walk speed 1 it spans -1.4 to 1.4; at speed 0 the legs rest.
        float swing = Mth.cos(state.walkAnimationPos * 0.6662F) * 1.4F * state.walkAnimationSpeed;
        this.rightLeg.xRot = swing;
        this.leftLeg.xRot = -swing;
        // Adding 1 keeps sin in 0..2, so the flap angle spans 0 to twice flapSpeed and never goes
        // negative.
        float flap = (Mth.sin(state.flap) + 1.0F) * state.flapSpeed;
        this.rightWing.zRot = flap;
        this.leftWing.zRot = -flap;
    }
}
