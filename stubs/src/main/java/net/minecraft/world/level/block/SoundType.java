// Stand-in for Minecraft's SoundType: a block's sound set (sounds are not played here).
package net.minecraft.world.level.block;

/**
 * Unlike the game's sound types, these constants carry no sounds, volume or pitch.
 */
public class SoundType {
    public static final SoundType WOOD = new SoundType();
    public static final SoundType GRASS = new SoundType();
    public static final SoundType GLASS = new SoundType();
    public static final SoundType SNOW = new SoundType();
    public static final SoundType MOSS_CARPET = new SoundType();
    public static final SoundType PINK_PETALS = new SoundType();
    public static final SoundType SPORE_BLOSSOM = new SoundType();
    public static final SoundType CACTUS_FLOWER = new SoundType();
    public static final SoundType BAMBOO_WOOD = new SoundType();
    public static final SoundType BAMBOO_WOOD_HANGING_SIGN = new SoundType();
    public static final SoundType SHELF = new SoundType();
}
