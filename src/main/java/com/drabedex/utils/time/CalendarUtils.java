package com.drabedex.utils.time;

import java.util.Calendar;

public final class CalendarUtils
{
    /**
     * Sets the time of day to midnight, leaving the date as it is.
     */
    public static void clearTime(Calendar calendar)
    {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Column 0 to 6 of the day in a week row. Monday-first gives Monday 0 .. Sunday 6, and
     * Sunday-first gives Sunday 0 .. Saturday 6.
     */
    public static int getDayOfWeekIndex(boolean sundayFirst, Calendar calendar)
    {
        int index = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        return sundayFirst ? index : (index + 6) % 7;
    }
}
