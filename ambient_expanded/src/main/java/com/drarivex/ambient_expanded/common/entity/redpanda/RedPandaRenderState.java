/*
 * Holds the per-frame red panda data that the renderer and model read in place of the entity: pose
 * flags, head roll, animation states and the awake and sleeping textures.
 */
package com.drarivex.ambient_expanded.common.entity.redpanda;

import net.minecraft.client.renderer.entity.state.HoldingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.AnimationState;

public class RedPandaRenderState extends HoldingEntityRenderState {
    public float headRollAngle;
    public float crouchAmount;
    public boolean isCrouching;
    public boolean isSleeping;
    public boolean isSitting;
    public boolean isFaceplanted;
    public boolean isPouncing;

    /**
     * These four states are overwritten each frame by copyFrom in
     * RedPandaRenderer.extractRenderState, so they mirror the entity's animation timing.
     */
    public AnimationState scare = new AnimationState();
    public AnimationState sleep = new AnimationState();
    public AnimationState scare_start = new AnimationState();
    public AnimationState scare_stop = new AnimationState();

    private static final Identifier DEFAULT_TEXTURE =
            Identifier.fromNamespaceAndPath("ambient_expanded", "textures/entity/red_panda/red_panda.png");
    /**
     * Both texture fields start at the default red panda images and are replaced with the entity
     * variant's textures during extraction.
     */
    public Identifier texture = DEFAULT_TEXTURE;

    private static final Identifier SLEEP_DEFAULT_TEXTURE =
            Identifier.fromNamespaceAndPath("ambient_expanded", "textures/entity/red_panda/red_panda_sleeping.png");
    public Identifier Sleeptexture = SLEEP_DEFAULT_TEXTURE;
}
