// Stand-in for Minecraft's ServerLevelAccessor: a server-side level view.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
