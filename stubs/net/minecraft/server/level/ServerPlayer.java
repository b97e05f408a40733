// Stands in for Minecraft's server-side player.
package net.minecraft.server.level;

public class ServerPlayer {
}
