// Stand-in for Minecraft's ComposterBlock: only its table of compostable items and their chances.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.ItemLike;

public class ComposterBlock extends Block {
    public static final Map<ItemLike, Float> COMPOSTABLES = new LinkedHashMap<>();

    public ComposterBlock(Properties properties) { super(properties); }
}
