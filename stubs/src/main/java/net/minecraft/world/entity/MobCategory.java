// Stand-in for Minecraft's MobCategory: the spawn category named when building an entity type.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, MISC
}
