/*
 * Per-frame client snapshot of a blossom. It holds the flying and growing animation states and the
 * texture to draw, which stays the base blossom texture until the renderer replaces it.
 */
package com.drarivex.ambient_expanded.common.entity.blossom;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.AnimationState;

public class BlossomRenderState extends LivingEntityRenderState {
    public final AnimationState flying = new AnimationState();
    public final AnimationState growing_crops = new AnimationState();
    public Identifier texture = DEFAULT_TEXTURE;
    private static final Identifier DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("ambient_expanded", "textures/entity/blossom/blossom.png");
}
