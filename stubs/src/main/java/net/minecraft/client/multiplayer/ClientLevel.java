// Stand-in for Minecraft's ClientLevel: a client-side level; the newest one is the client's level, and a particle
// added to it is made by its registered provider in the ParticleEngine (and recorded like in any level).
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(RegistryAccess registryAccess) {
        super(registryAccess, true);
        Minecraft.getInstance().setLevel(this);
    }

    @Override
    public void addParticle(ParticleOptions particle, double x, double y, double z, double xd, double yd, double zd) {
        super.addParticle(particle, x, y, z, xd, yd, zd);
        Minecraft.getInstance().particleEngine.createParticle(particle, x, y, z, xd, yd, zd);
    }
}
