// Stand-in for Forge's FMLJavaModLoadingContext: the mod's bus group and the configs it registers.
package net.minecraftforge.fml.javafmlmod;

import java.util.EnumMap;
import java.util.Map;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.config.ModConfig;

public class FMLJavaModLoadingContext {
    private final BusGroup modBusGroup;
    private final Map<ModConfig.Type, ForgeConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);

    public FMLJavaModLoadingContext(BusGroup modBusGroup) { this.modBusGroup = modBusGroup; }

    public BusGroup getModBusGroup() { return modBusGroup; }

    /**
     * Only stores the spec; Forge also creates a ModConfig backed by a config file.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.put(type, spec); }

    public Map<ModConfig.Type, ForgeConfigSpec> getConfigs() { return configs; }
}
