package com.drabedex.timemanagement.lib.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;

import com.drabedex.task.countdown.state.TaskStatePrefs;
import com.drabedex.timemanagement.lib.session.Session;
import com.drabedex.timemanagement.lib.session.SessionPrefs;
import com.drabedex.timemanagement.lib.part.PartBase;
import com.drabedex.utils.time.Duration;

import java.util.Calendar;
import java.util.Date;

/**
 * Schedules the end-of-part alarm and keeps part start and alert times in default shared
 * preferences.
 */
public final class AlarmScheduler {
    public AlarmScheduler(Session session) {
        this.session = session;
    }

    Session session;

    /**
     * Gets the time of the current part: 0 when the task is stopped, the saved time when it is paused,
     * otherwise the elapsed part time rounded up to a whole second.
     */
    public final long getElapsedTime(Context context) {
        // Stopped is checked before paused, so a task that is both reports 0.
        if (TaskStatePrefs.isStopped(context)) {
            return 0;
        } else if (TaskStatePrefs.isPaused(context)) {
            return SessionPrefs.getSavedTime(context);
        } else {
            return getElapsedPartTime(context);
        }
    }

    /**
     * Gets the actual time that elapsed in current part of session (based on current time and start time of part),
     * capped at the part duration
     * <br/> Return value is rounded up to nearest whole second
     */
    private long getElapsedPartTime(Context context) {
        long currentTime = System.currentTimeMillis();
        // "ak" is written by saveStartTime. If it was never saved, 0 is read, the elapsed time
        // becomes huge and the cap below clamps it to the part duration.
        long partStartTime = PreferenceManager.getDefaultSharedPreferences(context).getLong("ak", 0);
        long elapsedTime = currentTime - partStartTime;
        long partDuration = session.durationOf(SessionPrefs.getPhase(context));
        // Caps the result so that a late alarm never reports more than the part length.
        if(elapsedTime > partDuration) {
            elapsedTime = partDuration;
        }
        // For example, 1500 ms becomes 2000 ms.
        return PartBase.roundUpToSecond(elapsedTime);
    }

    /**
     * Saves phase start time
     */
    private static void saveStartTime(long startTime, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("ak", startTime).commit();
    }

    /**
     * Saves alert time
     */
    private static void saveAlertTime(long endTime, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("al", endTime).commit();
    }


    /**
     * Gets part end time
     *
     * @return time in millis, when part should end
     */
    public static long getAlertTime(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong("al", 0);
    }

    /**
     * Enables alert (alarm), using AlarmManager to handle scheduling.
     */
    public static void enableAlert(long millis, Context context) {
        new StringBuilder("Enable alert in: ").append(millis).append(", ").append(Duration.formatMillis(millis));
        saveStartTime(System.currentTimeMillis(), context);
        saveAlertTime(System.currentTimeMillis() + millis, context);
        scheduleAlarm(context);
    }

    /**
     * Schedules the end of the current part in millis. The part start is backdated by the time
     * already spent in the part (its length minus millis), so getElapsedPartTime goes on from there.
     */
    public final void schedule(long millis, Context context) {
        long partDuration = session.durationOf(SessionPrefs.getPhase(context));
        saveStartTime(System.currentTimeMillis() - (partDuration - millis), context);
        saveAlertTime(System.currentTimeMillis() + millis, context);
        scheduleAlarm(context);
    }

    private static void scheduleAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Request code 0 and the same action replace any earlier pending alarm. cancelAlert must
        // build an identical intent so that it matches.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, new Intent("com.drabedex.timemanagement.TASK_PART_ENDED"), PendingIntent.FLAG_CANCEL_CURRENT);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getAlertTime(context));
        new StringBuilder("Set alarm manager to: ").append(DateFormat.getDateFormat(context.getApplicationContext()).format(new Date(calendar.getTimeInMillis())))
                .append(" ").append(calendar.get(Calendar.HOUR_OF_DAY)).append(":").append(calendar.get(Calendar.MINUTE)).append(":").append(calendar.get(Calendar.SECOND)).append(".").append(calendar.get(Calendar.MILLISECOND));
        // From KitKat, set() may be deferred, so setExact keeps the part end on time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, getAlertTime(context), alarmIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, getAlertTime(context), alarmIntent);
        }
    }


    /**
     * Resumes the alert for the time that is left in the paused part.
     */
    public static void resumeAlert(Context context) {
        // This value is used as the part length. For example, with 60000 ms and 20000 ms paused,
        // 40000 ms are left.
        long length = SessionPrefs.getPhaseLength(context);
        long pausedTime = SessionPrefs.getSavedTime(context);
        new StringBuilder("Part length: ").append(formatDuration(length)).append(". Paused time: ").append(formatDuration(pausedTime)).append(". Time left: ").append(formatDuration(length - pausedTime));
        long alarmTime = length - pausedTime;
        new StringBuilder("Resume alert in: ").append(alarmTime).append(", ").append(Duration.formatMillis(alarmTime));
        // The start is backdated by the paused time, so getElapsedPartTime continues from the
        // pause point.
        saveStartTime(System.currentTimeMillis() - pausedTime, context);
        saveAlertTime(alarmTime + System.currentTimeMillis(), context);
        scheduleAlarm(context);
    }


    public static void cancelAlert(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, new Intent("com.drabedex.timemanagement.TASK_PART_ENDED"), PendingIntent.FLAG_CANCEL_CURRENT);
        alarmManager.cancel(alarmIntent);
    }



    public final void pauseAlert(Context context) {
        long partElapsedTime = getElapsedPartTime(context);
        new StringBuilder("Pause alert at: ").append(formatDuration(partElapsedTime)).append("(").append(partElapsedTime).append(")");
        // Stores the elapsed time under "ag" before the alarm is cancelled.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("ag", partElapsedTime).commit();
        cancelAlert(context);
    }





    private static String formatDuration(long time) {
        // Integer division truncates, so 1999 ms is shown as 1 s.
        return Duration.formatSeconds((int) (time / 1000), false);
    }
}
