// Stand-in for Minecraft's ScheduledTickAccess: where blocks schedule ticks (not run here; passed to updateShape).
package net.minecraft.world.level;

public interface ScheduledTickAccess {
}
