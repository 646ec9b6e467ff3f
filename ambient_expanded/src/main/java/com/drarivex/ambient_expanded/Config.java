/*
 * Holds a Forge config spec built straight from a builder that defines no options.
 */
package com.drarivex.ambient_expanded;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
