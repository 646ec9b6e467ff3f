// Stand-in for Minecraft's SpawnPlacementTypes: the placement types the mod names.
package net.minecraft.world.entity;

public interface SpawnPlacementTypes {
    SpawnPlacementType ON_GROUND = new SpawnPlacementType() { };
}
