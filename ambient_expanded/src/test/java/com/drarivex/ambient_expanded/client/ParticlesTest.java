/*
 * Checks the mod's client particles through the shared particle engine: which class each type
 * makes, and how pollen, butterflies and spores move and how long they live. make adds one
 * motionless particle at (0, 64, 0) through a new ClientLevel and returns the engine's first
 * particle, so the engine must be empty beforehand. tick advances the engine, and at reads a
 * protected position field by reflection.
 */
package com.drarivex.ambient_expanded.client;

import static com.drarivex.ambient_expanded.registry.ParticleRegistry.*;
import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.ambient_expanded.common.particles.*;
import java.lang.reflect.Field;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class ParticlesTest {
    static final ParticleEngine ENGINE = Minecraft.getInstance().particleEngine;

    static Particle make(Supplier<SimpleParticleType> type) {
        new ClientLevel(ModLoader.load().registryAccess()).addParticle(type.get(), 0, 64, 0, 0, 0, 0);
        return ENGINE.getParticles().get(0);
    }
    static double at(Particle p, String axis) throws Exception {
        // axis is the field name itself: "x", "y" or "z".
        Field f = Particle.class.getDeclaredField(axis);
        f.setAccessible(true); // position is protected
        return f.getDouble(p);
    }
    static void tick(int n) { for (int i = 0; i < n; i++) ENGINE.tick(); }

    @Test void modParticlesComeFromTheModsProviders() {
        Map.of(SPORE, TintedSporeParticle.class, BUTTERFLY, ButterflyParticle.class, DRAGON_FLY, ButterflyParticle.class,
                POLLEN, PollenAmbientParticle.class, FLOATING_POLLEN, PollenAmbientParticle.class)
                .forEach((t, c) -> assertInstanceOf(c, make(t)));
    }

    @Test void pollenSinksSteadily() throws Exception {
        Particle p = make(POLLEN);
        tick(10);
        // Ten ticks move pollen from y 64 down to 63.9, a total fall of 0.1.
        assertEquals(63.9, at(p, "y"), 1e-9);
    }

    @Test void butterflyFliesAtItsSpeedAndDiesAtItsLifetime() throws Exception {
        Particle p = make(BUTTERFLY);
        tick(1);
        // After one tick, the horizontal distance from the origin is 0.04 in whatever direction it
        // flew.
        assertEquals(0.04, Math.hypot(at(p, "x"), at(p, "z")), 1e-6);
        tick(99);
        // Alive after 100 ticks, and gone from the engine by tick 161.
        assertTrue(p.isAlive());
        tick(61);
        assertTrue(ENGINE.getParticles().isEmpty());
    }

    @Test void sporeFallsFasterEachTickAndLives300Ticks() throws Exception {
        Particle p = make(SPORE);
        tick(1);
        double fall = 64 - at(p, "y");
        tick(1);
        // The first tick falls at least 0.021, and two ticks fall more than twice that, so the
        // second fall is larger.
        assertTrue(fall >= 0.021 && 64 - at(p, "y") > 2 * fall);
        tick(298);
        assertTrue(p.isAlive());
        tick(1);
        // Alive after 300 ticks, dead on tick 301.
        assertFalse(p.isAlive());
    }
}
