// Stand-in for Minecraft's ItemStackRenderState: the item stack to be shown (kept as the stack itself).
package net.minecraft.client.renderer.item;

public class ItemStackRenderState {
}
