/*
 * Registers the calendar sync payload as server-to-client under version "1". Sends it to one
 * player or to all players, and each packet carries the state plus the level's dayTime.
 */
package com.brilavel.datehud.network;

import com.brilavel.datehud.data.CalendarState;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public final class CalendarNetwork {

    private CalendarNetwork() {
    }

    public static void register(RegisterPayloadHandlersEvent event) {
        event.registrar("1")
                .playToClient(
                        CalendarSyncPayload.TYPE,
                        CalendarSyncPayload.STREAM_CODEC,
                        CalendarSyncPayload::handle);
    }

    public static void send(ServerPlayer player, ServerLevel level, CalendarState state) {
        // Uses dayTime, not game time, so the client date follows the level's day-night clock.
        PacketDistributor.sendToPlayer(player, new CalendarSyncPayload(state, level.dayTime()));
    }

    public static void broadcast(ServerLevel level, CalendarState state) {
        PacketDistributor.sendToAllPlayers(new CalendarSyncPayload(state, level.dayTime()));
    }
}
