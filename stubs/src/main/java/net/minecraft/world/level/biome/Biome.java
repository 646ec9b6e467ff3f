// Stand-in for Minecraft's Biome: the grass, foliage and dry-foliage tints (ARGB).
package net.minecraft.world.level.biome;

public class Biome {
    private final int grassColor, foliageColor, dryFoliageColor;

    public Biome(int grassColor, int foliageColor, int dryFoliageColor) {
        this.grassColor = grassColor;
        this.foliageColor = foliageColor;
        this.dryFoliageColor = dryFoliageColor;
    }

    /**
     * This stub ignores x and z, which Minecraft's grass modifiers can use.
     */
    public int getGrassColor(double x, double z) { return grassColor; }
    public int getFoliageColor() { return foliageColor; }
    public int getDryFoliageColor() { return dryFoliageColor; }
}
