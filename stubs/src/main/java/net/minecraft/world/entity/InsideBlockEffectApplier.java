// Stand-in for Minecraft's InsideBlockEffectApplier: passed to Block#entityInside; the stand-in applies nothing.
package net.minecraft.world.entity;

public interface InsideBlockEffectApplier {
    InsideBlockEffectApplier NOOP = new InsideBlockEffectApplier() { };
}
