/*
 * Dialog button listener that stores a timestamp preference set back from the current time by half
 * of a fixed seven-day interval.
 */
package com.drabedex.utils.rate;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.Calendar;

public final class RemindLaterListener implements DialogInterface.OnClickListener
{
    final RateDialog dialog;
    private final int intervalDays;
    private final SharedPreferences.Editor editor;

    public RemindLaterListener(RateDialog dialog, SharedPreferences.Editor editor)
    {
        this.dialog = dialog;
        this.intervalDays = 7;
        this.editor = editor;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        // Half the interval in whole days (integer division), converted to milliseconds
        long halfIntervalMs = intervalDays / 2 * 24 * 60 * 60 * 1000;
        // 7 / 2 is 3, so the stored value is the current time minus 259,200,000 ms, three days
        // earlier; that product still fits in an int.
        long reminderDate = Calendar.getInstance().getTimeInMillis() - halfIntervalMs;
        editor.putLong("abcdefg", reminderDate);
        editor.commit();
    }
}
