// Stand-in for Minecraft's FlyingAnimal: an animal that reports whether it flies.
package net.minecraft.world.entity.animal;

public interface FlyingAnimal {
    boolean isFlying();
}
