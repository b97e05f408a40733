// Stands in for Minecraft's server: it holds its overworld.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {

    private final ServerLevel overworld = new ServerLevel();

    { overworld.server = this; }

    public ServerLevel overworld() { return overworld; }
}
