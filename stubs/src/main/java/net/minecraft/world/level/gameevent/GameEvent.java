// Stand-in for Minecraft's GameEvent: vibration-style world events (recorded by the level, nothing listens).
package net.minecraft.world.level.gameevent;

import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public record GameEvent(String name) {
    public static final Holder<GameEvent> BLOCK_PLACE = Holder.direct(new GameEvent("block_place"));

    public record Context(@Nullable Entity sourceEntity, @Nullable BlockState affectedState) {
        public static Context of(@Nullable Entity source, @Nullable BlockState state) { return new Context(source, state); }
    }
}
