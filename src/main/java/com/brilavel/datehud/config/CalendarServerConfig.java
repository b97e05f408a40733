/*
 * Declares the server config keys for a world's start date, each defaulting to
 * CalendarData.DEFAULT_STATE, with month bounded to 1–12, day to 1–31 and weekday to 0–6. These
 * ranges do not check that the day exists in its month, so 30 February passes here. loadWorldState
 * returns the state held by the overworld's CalendarSavedData, not the config values; the tests
 * show a saved state outliving later config changes.
 */
package com.brilavel.datehud.config;

import com.brilavel.datehud.data.CalendarData;
import com.brilavel.datehud.data.CalendarSavedData;
import com.brilavel.datehud.data.CalendarState;

import net.minecraft.server.MinecraftServer;
import net.neoforged.neoforge.common.ModConfigSpec;

public final class CalendarServerConfig {

    public static final CalendarState DEFAULT_STATE = CalendarData.DEFAULT_STATE;

    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Year accepts any int, including negative ones.
     */
    public static final ModConfigSpec.IntValue START_YEAR =
            BUILDER.defineInRange("startYear", DEFAULT_STATE.year(), Integer.MIN_VALUE, Integer.MAX_VALUE);
    public static final ModConfigSpec.IntValue START_MONTH =
            BUILDER.defineInRange("startMonth", DEFAULT_STATE.month(), 1, 12);
    public static final ModConfigSpec.IntValue START_DAY =
            BUILDER.defineInRange("startDay", DEFAULT_STATE.day(), 1, 31);
    public static final ModConfigSpec.IntValue START_DAY_OF_WEEK =
            BUILDER.defineInRange("startDayOfWeek", DEFAULT_STATE.dayOfWeek(), 0, 6);

    /**
     * Static fields initialize in order, so the spec is built only after all four values are
     * defined; a value defined below this line would be left out of SPEC.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();

    private CalendarServerConfig() {
    }

    public static CalendarState loadWorldState(MinecraftServer server) {
        return CalendarSavedData.get(server.overworld()).state();
    }
}
