// Stand-in for Minecraft's RaftModel: raft and chest raft layer definitions (empty meshes, geometry is art).
package net.minecraft.client.model.object.boat;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.state.BoatRenderState;

public class RaftModel extends EntityModel<BoatRenderState> {
    public RaftModel(ModelPart root) { super(root); }

    public static LayerDefinition createRaftModel() { return LayerDefinition.create(new MeshDefinition(), 128, 64); }
    public static LayerDefinition createChestRaftModel() { return LayerDefinition.create(new MeshDefinition(), 128, 128); }
}
