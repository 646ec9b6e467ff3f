// Stand-in for Minecraft's ModelLayers: the vanilla layer locations the mod bakes.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public class ModelLayers {
    public static final ModelLayerLocation CHICKEN = register("chicken");
    public static final ModelLayerLocation CHICKEN_BABY = register("chicken_baby");
    public static final ModelLayerLocation COLD_CHICKEN = register("cold_chicken");
    public static final ModelLayerLocation COLD_CHICKEN_BABY = register("cold_chicken_baby");

    /**
     * Keeps no set of layers and lets a duplicate through, unlike Minecraft, which throws on a
     * duplicate registration.
     */
    private static ModelLayerLocation register(String path) { return new ModelLayerLocation(Identifier.withDefaultNamespace(path), "main"); }
}
