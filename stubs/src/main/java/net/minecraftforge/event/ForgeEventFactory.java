// Stand-in for Forge's ForgeEventFactory: the mobGriefing hook (the game rule is on in a new world).
package net.minecraftforge.event;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class ForgeEventFactory {
    public static boolean getMobGriefingEvent(ServerLevel level, Entity entity) { return true; }
}
