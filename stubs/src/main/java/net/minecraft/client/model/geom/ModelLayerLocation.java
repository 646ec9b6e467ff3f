// Stand-in for Minecraft's ModelLayerLocation: the key of a layer definition (model id + layer name).
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public record ModelLayerLocation(Identifier model, String layer) {}
