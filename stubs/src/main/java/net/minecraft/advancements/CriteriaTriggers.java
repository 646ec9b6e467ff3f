// Stand-in for Minecraft's CriteriaTriggers: advancement triggers; firing one records nothing.
package net.minecraft.advancements;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class CriteriaTriggers {
    public static final PlacedBlockTrigger PLACED_BLOCK = new PlacedBlockTrigger();

    public static class PlacedBlockTrigger {
        public void trigger(ServerPlayer player, BlockPos pos, ItemStack stack) { }
    }
}
