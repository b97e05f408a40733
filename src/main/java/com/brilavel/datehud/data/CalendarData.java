/*
 * Turns a synced world time and a start date into the date and 12-hour clock text shown on the
 * client. The sync handler calls updateFromServer. That method checks the state and stores it,
 * with the world time, in static fields. getCurrentDate and getCurrentTime read those fields. Any
 * bad state resets everything to DEFAULT_STATE and clears the sync flag.
 */
package com.brilavel.datehud.data;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class CalendarData {

    private static final DateTimeFormatter DATE_FORMAT =
            DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.ENGLISH);
    private static final String[] DAY_NAMES = {
            "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"
    };
    public static final CalendarState DEFAULT_STATE = new CalendarState(1600, 1, 1, 0);

    private static CalendarState clientState = DEFAULT_STATE;
    private static long clientWorldTime;
    private static boolean synchronizedWithServer;

    // The calendar day rolls over at midnight, which is tick 18000 of each 24000-tick day.
    public static long calculateCalendarDay(long worldTime) {
        // Day 0 lasts until the first midnight. For example, 17999 gives 0, 18000 gives 1, 41999
        // gives 1 and 42000 gives 2. Any negative time gives 0.
        return worldTime < 18000L ? 0L : 1L + ((worldTime - 18000L) / 24000L);
    }

    // Tick 0 corresponds to 6:00 AM; 1000 ticks make one hour.
    public static String getTimeFromWorldTime(long worldTime) {
        // floorMod keeps negative times in the range 0 to 23999.
        long timeOfDay = Math.floorMod(worldTime, 24000);
        // Example: timeOfDay 0 gives 6000 * 60 / 1000 = 360 minutes, which is 6:00 AM. timeOfDay
        // 18000 gives 1440 minutes, and the % 24 turns that hour into 0, which shows as 12:00 AM.
        long totalMinutesSinceMidnight = (timeOfDay + 6000L) * 60L / 1000L;
        long hours = totalMinutesSinceMidnight / 60L % 24L;
        long minutes = totalMinutesSinceMidnight % 60L;
        String meridiem = hours >= 12L ? "PM" : "AM";
        // Hours 0 and 12 both show as 12.
        long hour12 = hours % 12L == 0L ? 12L : hours % 12L;

        return String.format("%2d:%02d %s", hour12, minutes, meridiem);
    }

    public static String getDateFromWorldTime(CalendarState state, long worldTime, boolean showDayOfWeek) {
        LocalDate startDate = LocalDate.of(state.year(), state.month(), state.day());
        long elapsedDays = calculateCalendarDay(worldTime);
        // Caps the day count so plusDays never goes past LocalDate.MAX, which would throw.
        long maximumDays = LocalDate.MAX.toEpochDay() - startDate.toEpochDay();
        long appliedDays = Math.min(elapsedDays, maximumDays);
        LocalDate date = startDate.plusDays(appliedDays);

        return showDayOfWeek
                ? getDayOfWeekFromElapsed(state, appliedDays) + ", " + date.format(DATE_FORMAT)
                : date.format(DATE_FORMAT);
    }

    public static String getCurrentDate(boolean showDayOfWeek) {
        return getDateFromWorldTime(clientState, clientWorldTime, showDayOfWeek);
    }

    public static String getCurrentTime() {
        return getTimeFromWorldTime(clientWorldTime);
    }

    private static String getDayOfWeekFromElapsed(CalendarState state, long elapsedDays) {
        // dayOfWeek is the start date's weekday, with 0 for Sunday. floorMod keeps the index
        // within 0 to 6.
        return DAY_NAMES[Math.floorMod(state.dayOfWeek() + elapsedDays, 7)];
    }

    public static void updateFromServer(CalendarState state, long worldTime) {
        try {
            // Called only for its check. An impossible date such as month 13 throws
            // DateTimeException, and a null state throws NullPointerException. The catch below
            // handles both.
            LocalDate.of(state.year(), state.month(), state.day());

            if (state.dayOfWeek() < 0 || state.dayOfWeek() > 6) {
                throw new DateTimeException("Invalid weekday");
            }

            clientState = state;
            // Negative times are stored as 0.
            clientWorldTime = Math.max(0L, worldTime);
            synchronizedWithServer = true;
        } catch (DateTimeException | NullPointerException ignored) {
            clearClientState();
        }
    }

    public static boolean isSynchronizedWithServer() {
        return synchronizedWithServer;
    }

    public static void clearClientState() {
        clientState = DEFAULT_STATE;
        clientWorldTime = 0L;
        synchronizedWithServer = false;
    }

    private CalendarData() {
    }
}
