/*
 * A slowly falling client particle that sways back and forth along x as it sinks. Its provider
 * builds one particle per request with a random sprite and ignores the requested speeds.
 */
package com.drarivex.ambient_expanded.common.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

public class PollenAmbientParticle extends SingleQuadParticle {
   private static final double FALL_SPEED = 0.01D;
   private static final double SWAY = 0.01D;
   private final float swayPhase;

   public PollenAmbientParticle(ClientLevel clientLevel, double x, double y, double z, TextureAtlasSprite sprite) {
      super(clientLevel, x, y, z, sprite);
      // Lives 200 to 299 ticks.
      this.lifetime = 200 + this.random.nextInt(100);
      this.gravity = 0.0F;
      this.quadSize = 0.05F;
      // A random phase keeps particles spawned together from swaying in step.
      this.swayPhase = this.random.nextFloat() * 6.2831855F;
   }

   @Override
   public void tick() {
      // Sway speed is 0.01 * sin(0.1 * age + phase), one cycle about every 63 ticks. The fall is a
      // steady 0.01 blocks per tick since gravity is off. Both values are set before super.tick
      // applies them.
      this.xd = Mth.sin(this.age * 0.1F + this.swayPhase) * SWAY;
      this.yd = -FALL_SPEED;
      super.tick();
   }

   public Layer getLayer() {
      return Layer.OPAQUE;
   }

   public static class PaleOakProvider implements ParticleProvider<SimpleParticleType> {
      private final SpriteSet sprites;

      public PaleOakProvider(SpriteSet sprites) {
         this.sprites = sprites;
      }

      public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, RandomSource random) {
         return new PollenAmbientParticle(level, x, y, z, this.sprites.get(random));
      }
   }
}
