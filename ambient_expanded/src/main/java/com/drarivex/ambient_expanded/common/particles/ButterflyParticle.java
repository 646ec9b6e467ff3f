/*
 * A client particle that flutters. Each tick its heading drifts at random, its horizontal speed
 * stays 0.04 along that heading, and its vertical speed bobs with age. The nested provider builds
 * one particle per request with a random sprite from its set and ignores the requested speeds.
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

public class ButterflyParticle extends SingleQuadParticle {
   private static final double SPEED = 0.04D;
   private float heading;

   public ButterflyParticle(ClientLevel clientLevel, double x, double y, double z, TextureAtlasSprite sprite) {
      super(clientLevel, x, y, z, sprite);
      // Lives 100 to 159 ticks. Gravity is zeroed so the bob in tick is its only vertical motion.
      this.lifetime = 100 + this.random.nextInt(60);
      this.gravity = 0.0F;
      this.quadSize = 0.1F;
      this.heading = this.random.nextFloat() * 6.2831855F;
   }

   @Override
   public void tick() {
      // The heading turns by up to 0.25 rad either way per tick. Velocity is rewritten before
      // super.tick moves the particle, so each move uses this tick's values.
      this.heading += (this.random.nextFloat() - 0.5F) * 0.5F;
      this.xd = Mth.cos(this.heading) * SPEED;
      this.zd = Mth.sin(this.heading) * SPEED;
      // One cycle about every 10.5 ticks, at up to 0.02 blocks per tick.
      this.yd = Mth.sin(this.age * 0.6F) * 0.02F;
      super.tick();
   }

   public Layer getLayer() {
      return Layer.OPAQUE;
   }

   public static class FireflyProvider implements ParticleProvider<SimpleParticleType> {
      private final SpriteSet sprites;

      public FireflyProvider(SpriteSet sprites) {
         this.sprites = sprites;
      }

      public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, RandomSource random) {
         return new ButterflyParticle(level, x, y, z, this.sprites.get(random));
      }
   }
}
