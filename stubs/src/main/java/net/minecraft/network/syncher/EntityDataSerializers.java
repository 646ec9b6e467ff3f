// Stand-in for Minecraft's EntityDataSerializers: vanilla serializers and the id list (Forge adds modded ones).
package net.minecraft.network.syncher;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.codec.ByteBufCodecs;

public class EntityDataSerializers {
    private static final List<EntityDataSerializer<?>> SERIALIZERS = new ArrayList<>();
    public static final EntityDataSerializer<Boolean> BOOLEAN = EntityDataSerializer.forValueType(ByteBufCodecs.BOOL);

    static {
        registerSerializer(BOOLEAN);
    }

    public static void registerSerializer(EntityDataSerializer<?> serializer) { if (!SERIALIZERS.contains(serializer)) SERIALIZERS.add(serializer); }
}
