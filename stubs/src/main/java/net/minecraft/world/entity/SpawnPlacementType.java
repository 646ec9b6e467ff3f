// Stand-in for Minecraft's SpawnPlacementType: where a spawn may be placed.
package net.minecraft.world.entity;

public interface SpawnPlacementType {
}
