/*
 * Converts hours between the 24-hour clock and a 12-hour clock with an AM flag, and supplies the
 * default locale's AM and PM labels.
 */
package com.drabedex.utils.time;

import java.text.DateFormatSymbols;

public final class Meridiem
{
    private static String amString;
    private static String pmString;
    public int   hour;
    public boolean am;

    private Meridiem(int hour, boolean am)
    {
        this.hour = hour;
        this.am = am;
    }

    public static Meridiem fromHour24(int hour)
    {
        // 0 becomes 12 AM, 1 to 11 stay AM, 12 becomes 12 PM, and higher hours lose 12, so 15
        // becomes 3 PM.
        if (hour == 0)
            return new Meridiem(12, true);
        else if (hour > 0 && hour < 12)
            return new Meridiem(hour, true);
        else if (hour == 12)
            return new Meridiem(hour, false);
        else
            return new Meridiem(hour - 12, false);
    }

    public static int toHour24(int hour, boolean isAm)
    {
        // 12 AM gives 0, 12 PM stays 12, 1 to 11 AM are unchanged, and every other case adds 12,
        // so 3 PM gives 15.
        if (hour == 12 && isAm)
            hour = 0;
        else if (hour == 12 && !isAm)
            hour = 12;

        else if (hour > 0 && hour < 12 && isAm)
            hour = hour;

        else
            hour = hour + 12;
        return hour;
    }

    public static String getAmString()
    {
        // Both labels are loaded together on first use and kept in static fields, so later locale
        // changes are not seen.
        if (amString == null)
        {
            DateFormatSymbols dfs = new DateFormatSymbols();
            String[]          sarr = dfs.getAmPmStrings();
            amString = sarr[0];
            pmString = sarr[1];
        }
        return amString;
    }

    public static String getPmString()
    {
        if (pmString == null)
        {
            DateFormatSymbols dfs = new DateFormatSymbols();
            String[]          sarr = dfs.getAmPmStrings();
            amString = sarr[0];
            pmString = sarr[1];
        }
        return pmString;
    }
}
