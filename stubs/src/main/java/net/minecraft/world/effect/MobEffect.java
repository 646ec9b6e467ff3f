// Stand-in for Minecraft's MobEffect: a status effect (only named, never applied here).
package net.minecraft.world.effect;

public class MobEffect {
}
