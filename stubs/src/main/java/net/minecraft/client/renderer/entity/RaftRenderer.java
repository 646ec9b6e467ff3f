// Stand-in for Minecraft's RaftRenderer: a raft or chest raft drawn with the RaftModel baked from the given layer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.object.boat.RaftModel;

public class RaftRenderer extends AbstractBoatRenderer {
    public RaftRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer) { super(context, new RaftModel(context.bakeLayer(layer)), layer); }
}
