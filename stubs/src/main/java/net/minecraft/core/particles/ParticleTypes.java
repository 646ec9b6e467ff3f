// Stand-in for Minecraft's ParticleTypes: the vanilla particle types the mod names.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType FALLING_NECTAR = new SimpleParticleType(false);
    public static final SimpleParticleType TINTED_LEAVES = new SimpleParticleType(false);
    public static final SimpleParticleType SPLASH = new SimpleParticleType(false);
}
