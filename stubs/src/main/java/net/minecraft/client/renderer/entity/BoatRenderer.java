// Stand-in for Minecraft's BoatRenderer: a boat or chest boat drawn with the BoatModel baked from the given layer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.object.boat.BoatModel;

public class BoatRenderer extends AbstractBoatRenderer {
    public BoatRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer) { super(context, new BoatModel(context.bakeLayer(layer)), layer); }
}
