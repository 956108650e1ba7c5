package com.drabedex.style.resources;

/**
 * Colour resource ids for the calendar control.
 */
public interface CalendarColors
{
    int getEnabledTextColor();
    int getTodayTextColor();
    int getPreviousMonthTextColor();
    int getDisabledTextColor();
    int getSelectedBackgroundColor();
    int getRangeBackgroundColor();
    int getWeekdayTextColor();
}
