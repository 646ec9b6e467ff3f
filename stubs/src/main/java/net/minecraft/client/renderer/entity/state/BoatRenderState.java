// Stand-in for Minecraft's BoatRenderState: the boat's yaw.
package net.minecraft.client.renderer.entity.state;

public class BoatRenderState extends EntityRenderState {
    public float yRot;
}
