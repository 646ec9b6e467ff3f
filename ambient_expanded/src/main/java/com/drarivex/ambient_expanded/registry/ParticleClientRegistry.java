/*
 * On the client only, binds each of this mod's particle types to the provider factory that builds
 * its particles when the provider-registration event fires.
 */
package com.drarivex.ambient_expanded.registry;

import com.drarivex.ambient_expanded.common.particles.ButterflyParticle;
import com.drarivex.ambient_expanded.common.particles.PollenAmbientParticle;
import com.drarivex.ambient_expanded.common.particles.TintedSporeParticle;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this subscriber off dedicated servers, where the particle classes and sprites
 * are not used.
 */
@Mod.EventBusSubscriber(modid = "ambient_expanded", value = Dist.CLIENT)
public class ParticleClientRegistry {
    @SubscribeEvent
    public static void registerParticleFactories(RegisterParticleProvidersEvent event) {
        // registerSpriteSet hands each provider the sprite set loaded for that particle type.
        // BUTTERFLY and DRAGON_FLY share one provider class, and so do POLLEN and FLOATING_POLLEN,
        // so the pairs differ only by their sprites.
        event.registerSpriteSet(ParticleRegistry.BUTTERFLY.get(), ButterflyParticle.FireflyProvider::new);
        event.registerSpriteSet(ParticleRegistry.POLLEN.get(), PollenAmbientParticle.PaleOakProvider::new);
        event.registerSpriteSet(ParticleRegistry.FLOATING_POLLEN.get(), PollenAmbientParticle.PaleOakProvider::new);
        event.registerSpriteSet(ParticleRegistry.SPORE.get(), TintedSporeParticle.TintedLeavesProvider::new);
        event.registerSpriteSet(ParticleRegistry.DRAGON_FLY.get(), ButterflyParticle.FireflyProvider::new);
    }
}
