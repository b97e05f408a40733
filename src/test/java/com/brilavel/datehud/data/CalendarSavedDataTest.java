/*
 * Checks that a world's start state lives in the overworld's saved data: the config is used when
 * nothing is saved, and a saved state wins over a changed config after a restart. configure passes
 * values through system properties, which the config stub reads by key name, and other test
 * classes reuse it.
 */
package com.brilavel.datehud.data;

import com.brilavel.datehud.config.CalendarServerConfig;

import net.minecraft.server.MinecraftServer;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CalendarSavedDataTest {

    /**
     * System properties are JVM-wide and never reset here, so these values stay in force for later
     * tests in the same JVM.
     */
    public static void configure(int year, int month, int day, int dayOfWeek) {
        System.setProperty("startYear", "" + year);
        System.setProperty("startMonth", "" + month);
        System.setProperty("startDay", "" + day);
        System.setProperty("startDayOfWeek", "" + dayOfWeek);
    }

    @Test
    public void worldKeepsItsStartDateAndMendsAnImpossibleOne() {
        // Weekday -1 lies outside 0–6; the expected state keeps year, month and day but has
        // weekday 6.
        configure(1700, 3, 15, -1);
        MinecraftServer server = new MinecraftServer();
        assertEquals(new CalendarState(1700, 3, 15, 6), CalendarServerConfig.loadWorldState(server));
        // The storage's save copies only dirty data into its tags, so the restart below works only
        // if loading marked the new state dirty.
        server.overworld().getDataStorage().save();

        configure(1700, 2, 30, 2);
        // A fresh server has no saved tags, so the impossible 30 February from config is used and
        // the whole state is replaced, not just its day.
        assertEquals(new CalendarState(1654, 1, 1, 0), CalendarServerConfig.loadWorldState(new MinecraftServer()));
        MinecraftServer restarted = new MinecraftServer();
        // Copying the saved tags into a new server acts as a restart: the state loads from them
        // and the 30 February config is ignored.
        restarted.overworld().getDataStorage().tags.putAll(server.overworld().getDataStorage().tags);
        assertEquals(new CalendarState(1700, 3, 15, 6), CalendarServerConfig.loadWorldState(restarted));
    }
}
