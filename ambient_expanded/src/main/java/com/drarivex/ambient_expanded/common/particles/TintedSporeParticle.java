/*
 * Creates a small opaque particle that starts falling at the negated ya speed and gets random
 * spin, wind and swirl values fixed at spawn. The constructor turns the caller's gravity, wind,
 * size and fall arguments into the particle's base fields. It also works out the flow and swirl
 * values from one shared random factor. The nested provider spawns it with fixed arguments and a
 * random sprite from its set, and ignores the requested speed.
 */
package com.drarivex.ambient_expanded.common.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;

public class TintedSporeParticle extends SingleQuadParticle {
   private static final float ACCELERATION_SCALE = 0.0025F;
   private static final int INITIAL_LIFETIME = 300;
   private static final int CURVE_ENDPOINT_TIME = 300;
   private float rotSpeed;
   private final float spinAcceleration;
   private final float windBig;
   private final boolean swirl;
   private final boolean flowAway;
   private final double xaFlowScale;
   private final double zaFlowScale;
   private final double swirlPeriod;

   public TintedSporeParticle(ClientLevel clientLevel, double x, double y, double z, TextureAtlasSprite sprite, float gravity, float windBig, boolean swirl, boolean flowAway, float quadSize, float ya) {
      super(clientLevel, x, y, z, sprite);
      this.rotSpeed = (float)Math.toRadians(this.random.nextBoolean() ? -30.0F : 30.0F);
      this.spinAcceleration = (float)Math.toRadians(this.random.nextBoolean() ? -5.0F : 5.0F);
      this.windBig = windBig;
      this.swirl = swirl;
      this.flowAway = flowAway;
      this.lifetime = INITIAL_LIFETIME;
      // Caller gravity is scaled by 1.2 and ACCELERATION_SCALE, so the provider's 0.07 becomes
      // 0.07 × 1.2 × 0.0025 = 0.00021.
      this.gravity = gravity * 1.2F * ACCELERATION_SCALE;
      // The size is quadSize × 0.05 or 0.075, picked at random, so the provider's 2.0 gives 0.1 or
      // 0.15 for both the quad and the hitbox.
      float size = quadSize * (this.random.nextBoolean() ? 0.05F : 0.075F);
      this.quadSize = size;
      this.setSize(size, size);
      this.friction = 1.0F;
      this.yd = -ya;
      // One random factor in [0,1) sets both the wind angle and the swirl period. The angle runs
      // from 0° to 60°, and its cosine and sine split windBig across x and z. The period runs from
      // 1000° to 4000°, converted to radians. For example, 0.5 gives 30°, so with windBig 10 the
      // scales are about 8.66 and 5.0.
      float flowFactor = this.random.nextFloat();
      this.xaFlowScale = Math.cos(Math.toRadians(flowFactor * 60.0F)) * this.windBig;
      this.zaFlowScale = Math.sin(Math.toRadians(flowFactor * 60.0F)) * this.windBig;
      this.swirlPeriod = Math.toRadians(1000.0F + flowFactor * 3000.0F);
   }
   public Layer getLayer() {
      return Layer.OPAQUE;
   }

   public static class TintedLeavesProvider implements ParticleProvider<SimpleParticleType> {
      private final SpriteSet sprites;

      public TintedLeavesProvider(SpriteSet sprites) {
         this.sprites = sprites;
      }

      public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, RandomSource random) {
         return new TintedSporeParticle(level, x, y, z, this.sprites.get(random), 0.07F, 10.0F, true, false, 2.0F, 0.021F);
      }
   }
}
