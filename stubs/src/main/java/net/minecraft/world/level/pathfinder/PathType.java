// Stand-in for Minecraft's PathType: kinds of path nodes a mob sets a malus for.
package net.minecraft.world.level.pathfinder;

public enum PathType {
    WATER, WATER_BORDER, DANGER_FIRE, COCOA, FENCE
}
