// Stand-in for Minecraft's LivingEntityRenderState: body/head rotation, walk animation and age of a living entity.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
    public float bodyRot, yRot, xRot, deathTime, walkAnimationPos, walkAnimationSpeed;
    public float scale = 1.0F;
    public boolean isBaby;
}
