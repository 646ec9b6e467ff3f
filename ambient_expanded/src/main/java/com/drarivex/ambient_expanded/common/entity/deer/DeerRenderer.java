/*
 * Draws deer with the same model layer for adults and babies, shrinking babies, and each frame
 * copies the variant's texture, the eating animation and the sprint and jump flags from the entity
 * into a DeerRenderState.
 */
package com.drarivex.ambient_expanded.common.entity.deer;

import com.drarivex.ambient_expanded.AmbientExpanded;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.AgeableMobRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.Identifier;

public class DeerRenderer extends AgeableMobRenderer<DeerEntity, DeerRenderState, DeerModel> {
	private static final Identifier CREAMY = Identifier.fromNamespaceAndPath("ambient_expanded", "textures/entity/deer/deer.png");

	public DeerRenderer(EntityRendererProvider.Context context) {
		// The same baked layer builds both the adult and the baby model; 0.7 is the shadow radius.
		super(context, new DeerModel(context.bakeLayer(AmbientExpanded.EntityBits.DEER)), new DeerModel(context.bakeLayer(AmbientExpanded.EntityBits.DEER)), 0.7F);
	}

	protected void scale(DeerRenderState renderState, PoseStack poseStack) {
		if (renderState.isBaby) {
			// Babies are drawn at 60% before the superclass applies its own scaling.
			poseStack.scale(0.6F, 0.6F, 0.6F);
		}
		super.scale(renderState, poseStack);
	}

	public Identifier getTextureLocation(DeerRenderState renderState) {
		return renderState.texture;
	}

	public DeerRenderState createRenderState() {
		return new DeerRenderState();
	}

	public void extractRenderState(DeerEntity entity, DeerRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		// The texture path comes from the variant's asset info, so the render state's default only
		// shows before the first extraction.
		renderState.texture = entity.getVariant().value().assetInfo().texture().texturePath();
		// Copies the entity's eating animation so the model can play it at the right time.
		renderState.eat.copyFrom(entity.eating);
		renderState.Sprinting = entity.isSprinting();
		renderState.jumping = entity.isJumping();
	}
}
