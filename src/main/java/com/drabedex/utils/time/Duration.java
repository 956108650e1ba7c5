/*
 * Splits a millisecond count into units, and formats counts of seconds or milliseconds as
 * colon-separated clock text.
 */
package com.drabedex.utils.time;

public final class Duration
{
    public int hours;
    public int minutes;
    public int seconds;
    private long   millis;
    private int    years;
    private int    days;

    /**
     * Each unit is taken modulo the next larger one and a year is 365 days; 3725000 ms gives 1
     * hour, 2 minutes and 5 seconds.
     */
    public Duration(long durationMs)
    {
        this.millis = durationMs;

        this.years = (int) (this.millis / (365l * 24l * 60l * 60l * 1000l));
        this.days = (int) ((this.millis / (24l * 60l * 60l * 1000l)) % 365l);
        this.hours = (int) ((this.millis / (60l * 60l * 1000l)) % 24l);
        this.minutes = (int) ((this.millis / (60000l)) % 60l);
        this.seconds = (int) ((this.millis / (1000l)) % 60l);
    }

    /**
     * Example: 3725 gives "1:02:05"; 45 gives "0:45", or "45" when hideEmptyTimeUnits is true; 125
     * gives "02:05", because minutes are padded whenever they are shown.
     */
    public static String formatSeconds(int secondsTotal, boolean hideEmptyTimeUnits)
    {
        long h = 0;
        if (secondsTotal >= 60l * 60l)
        {
            h = secondsTotal / (60l * 60l);
            secondsTotal -= h * 60l * 60l;
        }

        long m = 0;
        if (secondsTotal >= 60)
        {
            m = secondsTotal / 60l;
            secondsTotal -= m * 60l;
        }

        long s = secondsTotal;

        StringBuilder strDuration = new StringBuilder();

        if (h > 0)
        {
            strDuration.append(Long.toString(h) + ":");
        }

        if (h == 0 && m == 0)
        {
            if (!hideEmptyTimeUnits)
            {
                strDuration.append("0:");
            }
        }
        else
        {
            if (m < 10)
            {
                strDuration.append("0" + Long.toString(m) + ":");
            }
            else
            {
                strDuration.append(Long.toString(m) + ":");
            }
        }

        if (s < 10)
        {
            strDuration.append("0" + Long.toString(s));
        }
        else
        {
            strDuration.append(Long.toString(s));
        }

        return strDuration.toString();
    }

    public static String formatMillis(long durationMs)
    {
        // Example: 65430 ms splits into 65 s and 43 cs, shown as "01:05:43"; 1005 ms gives "01:00"
        // because the zero minutes are hidden.
        int  secondsTotal = (int) (durationMs / 1000l);

        // Hundredths of a second, 0 to 99 for non-negative input, padded to two digits below.
        long centiseconds = (durationMs % 1000l) / 10l;
        String sec = formatSeconds(secondsTotal, true);
        return (centiseconds < 10 ? sec + ":0" + centiseconds : sec + ":" + centiseconds);
    }
}
