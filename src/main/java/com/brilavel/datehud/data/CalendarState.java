/*
 * Holds a calendar start date and its weekday index, with Sunday as 0.
 */
package com.brilavel.datehud.data;

public record CalendarState(int year, int month, int day, int dayOfWeek) {}
