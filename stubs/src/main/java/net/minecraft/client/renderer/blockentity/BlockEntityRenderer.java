// Stand-in for Minecraft's BlockEntityRenderer: the renderer of a block entity type (draws nothing here).
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRenderer<T extends BlockEntity> {}
