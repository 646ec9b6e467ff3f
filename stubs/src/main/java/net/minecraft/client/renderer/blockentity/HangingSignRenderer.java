// Stand-in for Minecraft's HangingSignRenderer: the hanging sign block entity renderer (draws nothing).
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.SignBlockEntity;

public class HangingSignRenderer implements BlockEntityRenderer<SignBlockEntity> {
    public HangingSignRenderer(BlockEntityRendererProvider.Context context) {}
}
