// Stands in for NeoForge's packet distributor: one process plays server and client.
package net.neoforged.neoforge.network;

import java.util.function.Consumer;

import net.minecraft.server.level.ServerPlayer;

public final class PacketDistributor {

    public static Consumer<Object> client;

    /**
     * The player is ignored; NeoForge sends only to that player.
     */
    public static void sendToPlayer(ServerPlayer player, Object payload) { client.accept(payload); }

    public static void sendToAllPlayers(Object payload) { client.accept(payload); }
}
