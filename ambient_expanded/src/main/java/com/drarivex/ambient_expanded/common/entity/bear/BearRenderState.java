/*
 * A per-frame client snapshot of a bear: animation states and the texture that the renderer fills
 * in from the entity.
 */
package com.drarivex.ambient_expanded.common.entity.bear;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.AnimationState;

public class BearRenderState extends LivingEntityRenderState {
    public final AnimationState FISHING = new AnimationState();
    public final AnimationState SCRATCHING = new AnimationState();
    public final AnimationState ATTACKING = new AnimationState();
    public Identifier texture;

    private static final Identifier DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("ambient_expanded", "textures/entity/bear/brown.png");

    /**
     * Starts on the brown texture, which the renderer replaces with the variant's texture during
     * extraction.
     */
    public BearRenderState() {
        this.texture = DEFAULT_TEXTURE;
    }

}
