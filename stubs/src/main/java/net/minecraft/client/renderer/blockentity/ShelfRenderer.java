// Stand-in for Minecraft's ShelfRenderer: the shelf block entity renderer (draws nothing).
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.ShelfBlockEntity;

public class ShelfRenderer implements BlockEntityRenderer<ShelfBlockEntity> {
    public ShelfRenderer(BlockEntityRendererProvider.Context context) {}
}
