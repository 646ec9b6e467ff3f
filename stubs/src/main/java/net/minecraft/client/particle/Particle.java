// Stand-in for Minecraft's Particle: position, motion, age and lifetime; tick() ages, falls by gravity and moves it.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected double x, y, z, xd, yd, zd;
    protected final RandomSource random = RandomSource.create();
    protected int age, lifetime;
    protected float gravity;
    protected float friction = 0.98F;
    private boolean removed;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.lifetime = (int) (4.0F / (random.nextFloat() * 0.9F + 0.1F));
    }

    public void tick() {
        if (age++ >= lifetime) {
            remove();
            return;
        }
        yd -= 0.04 * gravity;
        move(xd, yd, zd);
        xd *= friction;
        yd *= friction;
        zd *= friction;
    }

    /**
     * Moves with no block collision, and setSize does nothing here; the game's particles clip
     * against blocks using the box setSize sets.
     */
    public void move(double dx, double dy, double dz) { x += dx; y += dy; z += dz; }
    protected void setSize(float width, float height) { }
    public void remove() { removed = true; }
    public boolean isAlive() { return !removed; }
}
