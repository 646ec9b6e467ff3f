/*
 * Replaces flying move control with straight-line flight. On each tick with a pending MOVE_TO, it
 * sets the velocity straight at the target at a clamped speed and turns the body to face that way.
 */
package com.drarivex.ambient_expanded.common.entity.hummingbird;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.phys.Vec3;

public class SmoothFlyingControl extends FlyingMoveControl {
    public SmoothFlyingControl(Mob mob) {
        // Passes a maximum turn of 20 and hovers-in-place true to FlyingMoveControl.
        super(mob, 20, true);
    }

    @Override
    public void tick() {
        if (this.operation == MoveControl.Operation.MOVE_TO) {
            // Switching back to WAIT means each move request sets velocity once, and later ticks
            // do nothing until a new target is requested.
            this.operation = MoveControl.Operation.WAIT;
            Vec3 currentPos = this.mob.position();
            Vec3 target = new Vec3(this.wantedX, this.wantedY, this.wantedZ);
            Vec3 direction = target.subtract(currentPos);
            double distance = direction.length();
            if (distance < 0.1) {
                this.mob.setDeltaMovement(Vec3.ZERO);
                return; // Stop if close enough
            }
            // Move straight towards the target at a clamped speed
            Vec3 motion = direction.normalize().scale(Mth.clamp(this.speedModifier * 0.3, 0.1, 0.6));
            this.mob.setDeltaMovement(motion);
            // Make the hummingbird face where it's going
            float yaw = (float) Math.toDegrees(Mth.atan2(motion.z, motion.x)) - 90.0F;
            this.mob.setYRot(yaw);
            this.mob.yBodyRot = yaw;
        }
    }
}
