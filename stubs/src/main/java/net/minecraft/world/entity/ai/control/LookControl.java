// Stand-in for Minecraft's LookControl: turns the head toward the wanted point.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class LookControl {
    protected final Mob mob;
    protected double wantedX, wantedY, wantedZ;
    protected int lookAtCooldown;

    public LookControl(Mob mob) { this.mob = mob; }

    public void setLookAt(double x, double y, double z) { setLookAt(x, y, z, 10.0F, mob.getMaxHeadXRot()); }
    /**
     * The turn limits are ignored and tick snaps the head at once; Minecraft turns at most these
     * degrees per tick.
     */
    public void setLookAt(double x, double y, double z, float deltaYaw, float deltaPitch) { wantedX = x; wantedY = y; wantedZ = z; lookAtCooldown = 2; }
    protected boolean resetXRotOnTick() { return true; }

    public void tick() {
        if (resetXRotOnTick()) mob.setXRot(0.0F);
        if (lookAtCooldown-- <= 0) return;
        double dx = wantedX - mob.getX(), dy = wantedY - mob.getY(), dz = wantedZ - mob.getZ();
        mob.yHeadRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        mob.setXRot((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
    }
}
