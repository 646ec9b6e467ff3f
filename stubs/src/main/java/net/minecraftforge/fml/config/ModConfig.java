// Stand-in for Forge's ModConfig: only the config types.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type {
        COMMON
    }
}
