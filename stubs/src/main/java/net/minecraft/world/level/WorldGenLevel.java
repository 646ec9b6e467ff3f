// Stand-in for Minecraft's WorldGenLevel: the level features and tree decorators write into.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
