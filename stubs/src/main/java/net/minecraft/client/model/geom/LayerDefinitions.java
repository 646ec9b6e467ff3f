// Stand-in for Minecraft's LayerDefinitions: the vanilla layer definitions (the chicken layers, blank parts).
package net.minecraft.client.model.geom;

import java.util.Map;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

/**
 * Only the four chicken layers exist here, all sharing one mesh of boxless parts.
 */
public class LayerDefinitions {
    public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
        MeshDefinition mesh = new MeshDefinition();
        for (String name : new String[]{"head", "body", "right_leg", "left_leg", "right_wing", "left_wing"}) {
            mesh.getRoot().addOrReplaceChild(name, CubeListBuilder.create(), PartPose.ZERO);
        }
        LayerDefinition chicken = LayerDefinition.create(mesh, 64, 32);
        return Map.of(ModelLayers.CHICKEN, chicken, ModelLayers.CHICKEN_BABY, chicken, ModelLayers.COLD_CHICKEN, chicken, ModelLayers.COLD_CHICKEN_BABY, chicken);
    }
}
