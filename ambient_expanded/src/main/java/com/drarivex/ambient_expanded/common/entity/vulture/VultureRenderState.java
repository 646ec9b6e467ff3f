/*
 * A client-side snapshot of a vulture for one frame: its two animation states and the texture to
 * draw, which starts as the default vulture texture.
 */
package com.drarivex.ambient_expanded.common.entity.vulture;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.AnimationState;

public class VultureRenderState extends LivingEntityRenderState {
    public final AnimationState FLY = new AnimationState();
    public final AnimationState GROUND = new AnimationState();
    /**
     * Reads DEFAULT_TEXTURE even though it is declared below. Static fields are set when the class
     * initialises, before any instance exists, so the value is already there.
     */
    public Identifier texture = DEFAULT_TEXTURE;
    private static final Identifier DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("ambient_expanded", "textures/entity/vulture.png");
}
