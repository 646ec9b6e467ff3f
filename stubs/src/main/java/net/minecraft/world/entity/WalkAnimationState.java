// Stand-in for Minecraft's WalkAnimationState: limb swing position and speed, read by renderers.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speed, speedOld, position;

    public void update(float movement) { speedOld = speed; speed += (Math.min(movement * 4.0F, 1.0F) - speed) * 0.4F; position += speed; }
    public float position(float partialTick) { return position - speed * (1.0F - partialTick); }
    public float speed(float partialTick) { return speedOld + (speed - speedOld) * partialTick; }
}
