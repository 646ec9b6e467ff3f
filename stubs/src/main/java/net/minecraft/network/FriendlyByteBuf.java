// Stand-in for Minecraft's FriendlyByteBuf: an in-memory queue of written values, read back in order.
package net.minecraft.network;

import java.util.ArrayDeque;

public class FriendlyByteBuf {
    private final ArrayDeque<Object> values = new ArrayDeque<>();

    public FriendlyByteBuf writeBoolean(boolean value) { values.addLast(value); return this; }

    public boolean readBoolean() { return (Boolean) values.removeFirst(); }

    public FriendlyByteBuf writeUtf(String value) { values.addLast(value); return this; }

    public String readUtf() { return (String) values.removeFirst(); }
}
