/*
 * Defines an empty five-part deer mesh and poses it per frame: the head follows look angles, legs
 * swing in diagonal pairs, and jumping or eating overrides the walk pose.
 */
package com.drarivex.ambient_expanded.common.entity.deer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

// Geometry is art, left blank: one empty part per name setupAnim poses.
public class DeerModel extends EntityModel<DeerRenderState> {
	private final ModelPart head;
	private final ModelPart rightFrontLeg;
	private final ModelPart leftFrontLeg;
	private final ModelPart rightHindLeg;
	private final ModelPart leftHindLeg;

	public DeerModel(ModelPart root) {
		super(root);
		this.head = root.getChild("head");
		this.rightFrontLeg = root.getChild("right_front_leg");
		this.leftFrontLeg = root.getChild("left_front_leg");
		this.rightHindLeg = root.getChild("right_hind_leg");
		this.leftHindLeg = root.getChild("left_hind_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();
		// Must match the constructor's getChild names.
		for (String name : new String[]{"head", "right_front_leg", "left_front_leg", "right_hind_leg", "left_hind_leg"}) {
			root.addOrReplaceChild(name, CubeListBuilder.create(), PartPose.ZERO);
		}
		return LayerDefinition.create(mesh, 64, 64);
	}

	@Override
	public void setupAnim(DeerRenderState state) {
		super.setupAnim(state);
		this.head.xRot = state.xRot * Mth.DEG_TO_RAD;
		this.head.yRot = state.yRot * Mth.DEG_TO_RAD;
		// Sprinting widens the stride: at walk speed 1 the swing peaks at 1.8 radians instead of
		// 1.4.
		float stride = state.Sprinting ? 1.8F : 1.4F;
		float swing = Mth.cos(state.walkAnimationPos * 0.6662F) * stride * state.walkAnimationSpeed;
		// Right hind and left front share a phase, as do the other two legs, giving a diagonal
		// gait.
		this.rightHindLeg.xRot = swing;
		this.leftFrontLeg.xRot = swing;
		this.leftHindLeg.xRot = -swing;
		this.rightFrontLeg.xRot = -swing;
		// Runs after the walk swing so a jump replaces it: front legs -0.8 and hind legs 0.8
		// radians.
		if (state.jumping) {
			this.rightFrontLeg.xRot = this.leftFrontLeg.xRot = -0.8F;
			this.rightHindLeg.xRot = this.leftHindLeg.xRot = 0.8F;
		}
		// Eating replaces the look pitch set above with a nod between 1.0 and 1.2 radians.
		if (state.eat.isStarted()) {
			this.head.xRot = 1.1F + Mth.sin(state.ageInTicks * 0.9F) * 0.1F;
		}
	}
}
