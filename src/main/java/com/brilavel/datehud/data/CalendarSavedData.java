package com.brilavel.datehud.data;

import com.brilavel.datehud.config.CalendarServerConfig;

import java.time.DateTimeException;
import java.time.LocalDate;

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
        data.m_77762_();
        return data;
    }

    public static CalendarSavedData load(CompoundTag tag) {
        if (!tag.m_128441_("StartYear")) {
            return create();
        }

        return new CalendarSavedData(validState(
                tag.m_128451_("StartYear"),
                tag.m_128451_("StartMonth"),
                tag.m_128451_("StartDay"),
                tag.m_128451_("StartDayOfWeek")
        ));
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128405_("StartYear", state.year());
        tag.m_128405_("StartMonth", state.month());
        tag.m_128405_("StartDay", state.day());
        tag.m_128405_("StartDayOfWeek", state.dayOfWeek());
        return tag;
    }

    public static CalendarSavedData get(ServerLevel level) {
        return level.m_8895_().m_164861_(CalendarSavedData::load, CalendarSavedData::create, DATA_NAME);
    }

    public CalendarState state() {
        return state;
    }

    public void setState(int year, int month, int day, int dayOfWeek) {
        this.state = validState(year, month, day, dayOfWeek);
        m_77762_();
    }

    private static CalendarState validState(int year, int month, int day, int dayOfWeek) {
        try {
            LocalDate.of(year, month, day);
            return new CalendarState(year, month, day, Math.floorMod(dayOfWeek, 7));
        } catch (DateTimeException ignored) {
            return new CalendarState(1654, 1, 1, 0);
        }
    }
}
