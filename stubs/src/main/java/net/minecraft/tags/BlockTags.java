// Stand-in for Minecraft's BlockTags (with Forge's create): the block tags the mod and the stand-in name.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> BEE_GROWABLES = create(Identifier.withDefaultNamespace("bee_growables"));
    public static final TagKey<Block> FOXES_SPAWNABLE_ON = create(Identifier.withDefaultNamespace("foxes_spawnable_on"));
    public static final TagKey<Block> SAND = create(Identifier.withDefaultNamespace("sand"));
    public static final TagKey<Block> DIRT = create(Identifier.withDefaultNamespace("dirt"));

    public static TagKey<Block> create(Identifier id) { return TagKey.create(Registries.BLOCK, id); }
}
