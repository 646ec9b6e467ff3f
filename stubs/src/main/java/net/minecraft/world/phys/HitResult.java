// Stand-in for Minecraft's HitResult: where a ray or projectile hit something.
package net.minecraft.world.phys;

public abstract class HitResult {
}
