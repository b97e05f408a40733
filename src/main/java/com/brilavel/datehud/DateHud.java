/*
 * Mod entry point that FML builds with the mod event bus and container: it adds
 * CalendarNetwork.register as a mod-bus listener and registers CalendarServerConfig.SPEC as a
 * server config.
 */
package com.brilavel.datehud;

import com.brilavel.datehud.config.CalendarServerConfig;
import com.brilavel.datehud.network.CalendarNetwork;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod("speakepiecalendar")
public final class DateHud {

    public DateHud(IEventBus modBus, ModContainer container) {
        modBus.addListener(CalendarNetwork::register);
        container.registerConfig(ModConfig.Type.SERVER, CalendarServerConfig.SPEC);
    }
}
