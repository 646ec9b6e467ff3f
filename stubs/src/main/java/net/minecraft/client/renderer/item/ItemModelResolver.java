// Stand-in for Minecraft's ItemModelResolver: fills an ItemStackRenderState (nothing to fill: no drawing).
package net.minecraft.client.renderer.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ItemModelResolver {
    public void updateForLiving(ItemStackRenderState state, ItemStack stack, Entity entity) { }
    public void updateForNonLiving(ItemStackRenderState state, ItemStack stack, Entity entity) { }
}
