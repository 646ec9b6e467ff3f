package com.drarivex.ambient_expanded.common.entity.cluckshroom;

import net.minecraft.client.model.geom.ModelPart;

// The cold variant: baked from the cold chicken layers, posed like the normal one.
public class ColdCluckshroomModel extends CluckshroomModel {
    public ColdCluckshroomModel(ModelPart root) {
        super(root);
    }
}
