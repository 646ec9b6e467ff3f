// Stand-in for Minecraft's ItemModelResolver: copies the item stack into an ItemStackRenderState.
package net.minecraft.client.renderer.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ItemModelResolver {
    public void updateForLiving(ItemStackRenderState state, ItemStack stack, Entity entity) { }
    public void updateForNonLiving(ItemStackRenderState state, ItemStack stack, Entity entity) { }
}
