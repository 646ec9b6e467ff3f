// Stand-in for Minecraft's MoveControl: a level straight step toward the wanted position (speed x MOVEMENT_SPEED per
// tick), with a jump when the position is a step higher and close.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class MoveControl {
    protected final Mob mob;
    protected double wantedX, wantedY, wantedZ, speedModifier;
    protected Operation operation = Operation.WAIT;

    public MoveControl(Mob mob) { this.mob = mob; }

    public double getSpeedModifier() { return speedModifier; }
    public double getWantedY() { return wantedY; }

    public void setWantedPosition(double x, double y, double z, double speed) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        speedModifier = speed;
        operation = Operation.MOVE_TO;
    }

    public void tick() {
        if (operation != Operation.MOVE_TO) return;
        operation = Operation.WAIT;
        double dx = wantedX - mob.getX(), dz = wantedZ - mob.getZ();
        if (wantedY - mob.getY() > mob.getAttributeValue(Attributes.STEP_HEIGHT) && dx * dx + dz * dz < Math.max(1.0F, mob.getBbWidth() * mob.getBbWidth())) mob.getJumpControl().jump();
        step(speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED), false);
    }

    protected void step(double speed, boolean flying) {
        Vec3 d = new Vec3(wantedX - mob.getX(), flying ? wantedY - mob.getY() : 0.0, wantedZ - mob.getZ());
        double len = d.length();
        Vec3 m = len < 1.0E-4 ? Vec3.ZERO : d.scale(Math.min(speed, len) / len);
        // Motion is set directly here; Minecraft instead sets the mob's speed and forward input
        // and lets its movement code carry it.
        mob.setDeltaMovement(flying ? m : new Vec3(m.x, mob.getDeltaMovement().y, m.z));
        if (d.horizontalDistanceSqr() > 1.0E-6) mob.yBodyRot = mob.yHeadRot = (float) Math.toDegrees(Math.atan2(d.z, d.x)) - 90.0F;
        mob.setYRot(mob.yBodyRot);
    }

    public enum Operation {
        /**
         * Minecraft also has STRAFE and JUMPING.
         */
        WAIT, MOVE_TO
    }
}
