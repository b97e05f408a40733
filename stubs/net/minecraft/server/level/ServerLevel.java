// Stands in for Minecraft's server level, over fields that the host sets.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel {

    public static final Object OVERWORLD = "overworld";

    public Object dimension = OVERWORLD;
    public long gameTime;
    /**
     * The host sets these times; unlike Minecraft, levels never advance them.
     */
    public long dayTime;
    public MinecraftServer server;
    public DimensionDataStorage dataStorage = new DimensionDataStorage();

    public Object dimension() { return dimension; }

    public long getGameTime() { return gameTime; }

    public long dayTime() { return dayTime; }

    public MinecraftServer getServer() { return server; }

    public DimensionDataStorage getDataStorage() { return dataStorage; }
}
