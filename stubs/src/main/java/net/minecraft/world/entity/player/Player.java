// Stand-in for Minecraft's Player: a plain survival-mode player entity with hands.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public Player(Level level) { super(EntityType.PLAYER, level); }

    public boolean isCreative() { return false; }
    public boolean isSpectator() { return false; }
}
