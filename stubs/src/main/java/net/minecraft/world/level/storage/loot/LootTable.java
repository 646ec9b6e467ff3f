// Stand-in for Minecraft's LootTable: only its type is named (loot table keys of blocks); no loot is rolled.
package net.minecraft.world.level.storage.loot;

public class LootTable {
}
