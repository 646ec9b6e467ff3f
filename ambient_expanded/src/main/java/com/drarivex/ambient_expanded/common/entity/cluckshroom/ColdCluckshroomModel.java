/*
 * Variant model that reuses every cluckshroom part and animation unchanged.
 */
package com.drarivex.ambient_expanded.common.entity.cluckshroom;

import net.minecraft.client.model.geom.ModelPart;

public class ColdCluckshroomModel extends CluckshroomModel {
    public ColdCluckshroomModel(ModelPart root) {
        super(root);
    }
}
