// Stands in for Minecraft's network buffer: values come back in the order written.
package net.minecraft.network;

import java.util.LinkedList;

public class RegistryFriendlyByteBuf {

    private final LinkedList<Long> values = new LinkedList<>();

    /**
     * Values are queued whole, not encoded to bytes as Minecraft's buffer does.
     */
    public void writeVarInt(int value) { values.add((long) value); }

    public int readVarInt() { return values.remove().intValue(); }

    public void writeLong(long value) { values.add(value); }

    public long readLong() { return values.remove(); }
}
