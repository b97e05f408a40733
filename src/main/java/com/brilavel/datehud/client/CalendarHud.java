/*
 * Client-only mod entry that registers one HUD layer above all others; each render writes the
 * calendar date, then the time, in white at the top-left corner. The layer draws nothing until
 * CalendarData reports it is synchronized with the server, so a rejected or not yet received
 * server state leaves the HUD blank.
 */
package com.brilavel.datehud.client;

import com.brilavel.datehud.data.CalendarData;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;

@Mod(value = "speakepiecalendar", dist = Dist.CLIENT)
public final class CalendarHud {

    public CalendarHud(IEventBus modBus) {
        modBus.addListener((RegisterGuiLayersEvent event) -> event.registerAboveAll(
                ResourceLocation.fromNamespaceAndPath("speakepiecalendar", "calendar_hud"), CalendarHud::render));
    }

    private static void render(GuiGraphics graphics, DeltaTracker deltaTracker) {
        if (CalendarData.isSynchronizedWithServer()) {
            // Rows at y 4 and 14 keep the time ten pixels under the date.
            graphics.drawString(Minecraft.getInstance().font, CalendarData.getCurrentDate(true), 4, 4, 0xFFFFFF);
            graphics.drawString(Minecraft.getInstance().font, CalendarData.getCurrentTime(), 4, 14, 0xFFFFFF);
        }
    }
}
