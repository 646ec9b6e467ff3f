// Stand-in for Minecraft's GrassColor: the default grass tint.
package net.minecraft.world.level;

public class GrassColor {
    public static int getDefaultColor() { return 0xFF91BD59; }
}
