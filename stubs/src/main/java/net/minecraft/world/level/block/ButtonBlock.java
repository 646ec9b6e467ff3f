// Stand-in for Minecraft's ButtonBlock: a button of a block set that stays pressed for some ticks (the mod only creates it).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class ButtonBlock extends Block {
    private final int ticksToStayPressed;

    public ButtonBlock(BlockSetType type, int ticksToStayPressed, Properties properties) {
        super(properties);
        this.ticksToStayPressed = ticksToStayPressed;
    }
}
