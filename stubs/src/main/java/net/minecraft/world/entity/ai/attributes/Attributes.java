// Stand-in for Minecraft's Attributes: the attribute holders the mod and the stand-in read.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static final Holder<Attribute> MAX_HEALTH = of("max_health", 20.0);
    public static final Holder<Attribute> MOVEMENT_SPEED = of("movement_speed", 0.7);
    public static final Holder<Attribute> FLYING_SPEED = of("flying_speed", 0.4);
    public static final Holder<Attribute> ATTACK_DAMAGE = of("attack_damage", 2.0);
    public static final Holder<Attribute> FOLLOW_RANGE = of("follow_range", 32.0);
    public static final Holder<Attribute> JUMP_STRENGTH = of("jump_strength", 0.42);
    public static final Holder<Attribute> STEP_HEIGHT = of("step_height", 0.6);
    public static final Holder<Attribute> TEMPT_RANGE = of("tempt_range", 10.0);

    /**
     * These attributes carry no bounds, unlike Minecraft's ranged attributes, which clamp values
     * to a minimum and maximum.
     */
    private static Holder<Attribute> of(String name, double defaultValue) { return Holder.direct(new Attribute("attribute.name." + name, defaultValue)); }
}
