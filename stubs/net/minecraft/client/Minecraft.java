// Stands in for Minecraft's client.
package net.minecraft.client;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public final Object font = new Object();

    public static Minecraft getInstance() { return INSTANCE; }
}
