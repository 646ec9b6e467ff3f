// Stand-in for Minecraft's ItemStackRenderState: the item stack to be shown (nothing kept: no drawing).
package net.minecraft.client.renderer.item;

public class ItemStackRenderState {
}
