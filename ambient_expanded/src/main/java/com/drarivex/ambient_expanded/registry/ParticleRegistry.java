/*
 * Queues five plain particle types on a deferred register under "ambient_expanded". The client
 * registry later reads them through the stored suppliers to attach providers.
 */
package com.drarivex.ambient_expanded.registry;

import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.registries.DeferredRegister;

public class ParticleRegistry {
    /**
     * This must be declared before the particle fields so that it is initialized when they call
     * register.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLE =
            DeferredRegister.create(Registries.PARTICLE_TYPE, "ambient_expanded");

    /**
     * Passing false to SimpleParticleType keeps these particles subject to the client's normal
     * particle limit and setting. The returned RegistryObject is stored as a plain Supplier.
     */
    public static final Supplier<SimpleParticleType> BUTTERFLY = PARTICLE.register("butterfly", () -> new SimpleParticleType(false));
    public static final Supplier<SimpleParticleType> POLLEN = PARTICLE.register("pollen", () -> new SimpleParticleType(false));
    public static final Supplier<SimpleParticleType> FLOATING_POLLEN = PARTICLE.register("floating_pollen", () -> new SimpleParticleType(false));
    public static final Supplier<SimpleParticleType> SPORE = PARTICLE.register("spore", () -> new SimpleParticleType(false));

    public static final Supplier<SimpleParticleType> DRAGON_FLY = PARTICLE.register("dragon_fly", () -> new SimpleParticleType(false));
}
