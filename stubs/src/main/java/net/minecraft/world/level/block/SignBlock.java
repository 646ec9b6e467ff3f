// Stand-in for Minecraft's SignBlock: the base of standing, wall and hanging signs, holding their wood type.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public abstract class SignBlock extends Block {
    protected SignBlock(WoodType type, Properties properties) {
        super(properties);
    }
}
