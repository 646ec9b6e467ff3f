// Stand-in for Minecraft's BlockRenderDispatcher: handed to layers that show blocks; draws nothing.
package net.minecraft.client.renderer.block;

public class BlockRenderDispatcher {}
