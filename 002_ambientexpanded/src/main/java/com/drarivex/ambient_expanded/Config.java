package com.drarivex.ambient_expanded;

import net.minecraftforge.common.ForgeConfigSpec;

// The mod's COMMON config; it holds no values yet
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
