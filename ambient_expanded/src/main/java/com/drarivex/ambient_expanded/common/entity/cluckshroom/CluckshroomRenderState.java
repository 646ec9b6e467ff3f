/*
 * Per-frame snapshot for drawing a cluckshroom: interpolated wing flap values and the variant,
 * which stays null until it is filled in.
 */
package com.drarivex.ambient_expanded.common.entity.cluckshroom;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class CluckshroomRenderState extends LivingEntityRenderState {
    public float flap;
    public float flapSpeed;
    @Nullable
    public CluckshroomVariant variant;
}
