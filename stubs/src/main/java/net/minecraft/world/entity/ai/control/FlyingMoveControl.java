// Stand-in for Minecraft's FlyingMoveControl: MoveControl in three dimensions, with FLYING_SPEED in the air; gravity
// is off while it moves (and while idle if it hovers in place).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FlyingMoveControl extends MoveControl {
    private final boolean hoversInPlace;

    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) { super(mob); this.hoversInPlace = hoversInPlace; }

    @Override
    public void tick() {
        if (operation == Operation.MOVE_TO) {
            operation = Operation.WAIT;
            mob.setNoGravity(true);
            step(speedModifier * mob.getAttributeValue(mob.onGround() ? Attributes.MOVEMENT_SPEED : Attributes.FLYING_SPEED), true);
        } else if (!hoversInPlace) mob.setNoGravity(false);
    }
}
