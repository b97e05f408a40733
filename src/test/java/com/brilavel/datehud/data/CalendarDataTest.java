/*
 * Unit tests for CalendarData's tick-to-calendar arithmetic and for how it accepts or rejects
 * states sent by the server; the tests share CalendarData's static state.
 */
package com.brilavel.datehud.data;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CalendarDataTest {

    @Test
    public void dayTurnsAtMidnightAndWeekdayWraps() {
        // World time 0 reads 6:00 AM and 18000 reads midnight (6 + 18000 / 1000 hours = 24), so
        // tick 17999 is still day 0 and the day turns at 18000.
        assertEquals(0L, CalendarData.calculateCalendarDay(17999L));
        assertEquals(" 6:00 AM", CalendarData.getTimeFromWorldTime(0L));
        assertEquals("12:00 AM", CalendarData.getTimeFromWorldTime(18000L));
        // From 1 January 1600 with weekday 6, tick 18000 is one day later: the date becomes 2
        // January and the weekday wraps from 6 to 0, shown as Sunday.
        assertEquals("Sunday, 02 January 1600",
                CalendarData.getDateFromWorldTime(new CalendarState(1600, 1, 1, 6), 18000L, true));
    }

    @Test
    public void clientRejectsImpossibleDateAndWeekday() {
        CalendarData.updateFromServer(new CalendarState(1700, 3, 15, 2), 0L);
        assertTrue(CalendarData.isSynchronizedWithServer());
        CalendarData.updateFromServer(new CalendarState(1700, 2, 30, 2), 0L);
        assertFalse(CalendarData.isSynchronizedWithServer());
        // Re-syncing with a valid state first makes the next assertion depend only on the
        // out-of-range weekday 7.
        CalendarData.updateFromServer(new CalendarState(1700, 3, 15, 2), 0L);
        CalendarData.updateFromServer(new CalendarState(1700, 3, 15, 7), 0L);
        assertFalse(CalendarData.isSynchronizedWithServer());
    }
}
