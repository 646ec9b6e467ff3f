/*
 * Holds the per-frame deer data that DeerRenderer copies in: the eating animation, sprint and jump
 * flags and a texture that starts at the default deer texture until extraction sets it.
 */
package com.drarivex.ambient_expanded.common.entity.deer;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.AnimationState;

public class DeerRenderState extends LivingEntityRenderState {
	public AnimationState eat = new AnimationState();
	public boolean Sprinting;
	public boolean jumping;
	public Identifier texture;
	private static final Identifier DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("ambient_expanded", "textures/entity/deer/deer.png");

	public DeerRenderState() {
		this.texture = DEFAULT_TEXTURE;
	}
}
