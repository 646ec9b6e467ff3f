// Stand-in for Minecraft's EntityRenderState: what a renderer reads of an entity for one frame.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
    public float ageInTicks;
    public boolean isInvisible;
    public int lightCoords = 0xF000F0;
    public int outlineColor;
}
