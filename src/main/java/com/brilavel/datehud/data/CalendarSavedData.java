/*
 * Stores a calendar start date and weekday in a level's saved data, seeded from server config when
 * first created. get fetches or builds the instance through the level's data storage, load
 * restores it from NBT, and save writes the four fields back. Every value entering the state
 * passes through validState, and setState marks the data dirty so the change is written.
 */
package com.brilavel.datehud.data;

import com.brilavel.datehud.config.CalendarServerConfig;

import java.time.DateTimeException;
import java.time.LocalDate;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public final class CalendarSavedData extends SavedData {
    private static final String DATA_NAME = "speakepiecalendar_data";

    private CalendarState state;

    private CalendarSavedData(CalendarState state) {
        this.state = state;
    }

    private static CalendarSavedData create() {
        CalendarSavedData data = new CalendarSavedData(validState(
                CalendarServerConfig.START_YEAR.get(),
                CalendarServerConfig.START_MONTH.get(),
                CalendarServerConfig.START_DAY.get(),
                CalendarServerConfig.START_DAY_OF_WEEK.get()
        ));
        // Marking a new instance dirty gets the config-derived start saved; otherwise the next
        // load would find no tag and read the config again.
        data.setDirty();
        return data;
    }

    public static CalendarSavedData load(CompoundTag tag) {
        // A tag without StartYear counts as no stored calendar. Other missing keys read as 0, and
        // month 0 then fails the date check.
        if (!tag.contains("StartYear")) {
            return create();
        }

        return new CalendarSavedData(validState(
                tag.getInt("StartYear"),
                tag.getInt("StartMonth"),
                tag.getInt("StartDay"),
                tag.getInt("StartDayOfWeek")
        ));
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        tag.putInt("StartYear", state.year());
        tag.putInt("StartMonth", state.month());
        tag.putInt("StartDay", state.day());
        tag.putInt("StartDayOfWeek", state.dayOfWeek());
        return tag;
    }

    public static CalendarSavedData get(ServerLevel level) {
        return level.getDataStorage().computeIfAbsent(
                new SavedData.Factory<>(CalendarSavedData::create, (tag, registries) -> load(tag), null), DATA_NAME);
    }

    public CalendarState state() {
        return state;
    }

    public void setState(int year, int month, int day, int dayOfWeek) {
        this.state = validState(year, month, day, dayOfWeek);
        setDirty();
    }

    private static CalendarState validState(int year, int month, int day, int dayOfWeek) {
        try {
            // This call only validates. For example, 2023-02-29 throws, so the whole state,
            // weekday included, falls back to the fixed default.
            LocalDate.of(year, month, day);
            // floorMod keeps the weekday in 0 to 6, so -1 becomes 6 and 9 becomes 2.
            return new CalendarState(year, month, day, Math.floorMod(dayOfWeek, 7));
        } catch (DateTimeException ignored) {
            return new CalendarState(1654, 1, 1, 0);
        }
    }
}
