// Stand-in for Forge's ItemAbilities: the abilities the mod asks about.
package net.minecraftforge.common;

public class ItemAbilities {
    public static final ItemAbility AXE_STRIP = ItemAbility.get("axe_strip");
}
