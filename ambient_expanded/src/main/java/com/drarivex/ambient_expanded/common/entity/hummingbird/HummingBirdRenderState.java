/*
 * Per-frame hummingbird render data; the texture starts at the default hummingbird image until the
 * renderer copies in the variant's path.
 */
package com.drarivex.ambient_expanded.common.entity.hummingbird;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class HummingBirdRenderState extends LivingEntityRenderState {
    private static final Identifier DEFAULT_TEXTURE = Identifier.fromNamespaceAndPath("ambient_expanded", "textures/entity/hummingbird/hummingbird.png");
    public Identifier texture = DEFAULT_TEXTURE;
}
