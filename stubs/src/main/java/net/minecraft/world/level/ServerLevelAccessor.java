// Stand-in for Minecraft's ServerLevelAccessor: a server-side level view (spawning reads the difficulty here).
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
