/*
 * Holds the server's calendar state and sends it to every player along with the overworld day
 * time. The state is loaded from world config when the server starts. It is sent right after
 * loading, after each setState, and every 20 game ticks. All of these methods share the single
 * static currentState field.
 */
package com.brilavel.datehud.data;

import com.brilavel.datehud.config.CalendarServerConfig;
import com.brilavel.datehud.network.CalendarNetwork;

import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber(modid = "speakepiecalendar")
public final class DayTracker {

    private static CalendarState currentState = CalendarServerConfig.DEFAULT_STATE;

    private DayTracker() {
    }

    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        // Only the overworld broadcasts, so other dimensions add no extra packets.
        if (!(event.getLevel() instanceof ServerLevel level)
                || !level.dimension().equals(ServerLevel.OVERWORLD)) {
            return;
        }

        // The periodic resend keeps client clocks and newly joined players current.
        if (level.getGameTime() % 20L == 0L) {
            CalendarNetwork.broadcast(level, currentState);
        }
    }

    @SubscribeEvent
    public static void onServerStarted(ServerStartedEvent event) {
        initializeFromWorld(event.getServer().overworld());
    }

    public static void initializeFromWorld(ServerLevel level) {
        currentState = CalendarServerConfig.loadWorldState(level.getServer());
        CalendarNetwork.broadcast(level, currentState);
    }

    public static void setState(ServerLevel level, CalendarState state) {
        currentState = state;
        CalendarNetwork.broadcast(level, currentState);
    }

    public static CalendarState currentState() {
        return currentState;
    }
}
