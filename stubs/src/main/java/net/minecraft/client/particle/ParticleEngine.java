// Stand-in for Minecraft's ParticleEngine: particle providers by type; creates, keeps and ticks particles.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;

/**
 * Particles are made only for types with a registered provider and ticked only when tick is
 * called.
 */
public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final List<Particle> particles = new ArrayList<>();
    private final RandomSource random = RandomSource.create();
    private ClientLevel level;

    public void setLevel(ClientLevel level) { this.level = level; particles.clear(); }

    // With no art, a type's sprite set is one sprite named after the type.
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        TextureAtlasSprite sprite = new TextureAtlasSprite(BuiltInRegistries.PARTICLE_TYPE.getKey(type));
        providers.put(type, registration.create(r -> sprite));
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Particle createParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) providers.get(options.getType());
        Particle particle = provider == null ? null : provider.createParticle(options, level, x, y, z, xd, yd, zd, random);
        // No cap is applied here; the game keeps at most 16384 particles per render group and
        // evicts the oldest.
        if (particle != null) particles.add(particle);
        return particle;
    }

    public void tick() {
        new ArrayList<>(particles).forEach(Particle::tick);
        particles.removeIf(p -> !p.isAlive());
    }

    public List<Particle> getParticles() { return particles; }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
