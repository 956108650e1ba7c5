/*
 * Stores the running session's state in the default shared preferences under short fixed keys:
 * phase, cycle and repeat counters, active task id, phase length and a saved time. Each setter
 * writes through commit, which saves synchronously before returning, so a read right after it sees
 * the new value. reset puts every stored field except the saved time back to its idle value.
 */
package com.drabedex.timemanagement.lib.session;

import android.content.Context;
import android.preference.PreferenceManager;

public final class SessionPrefs {
    private static final String PREF_TASKPHASE = "ab";
    private static final String PREF_CYCLECOUNT = "ac";
    private static final String PREF_REPEATCOUNT = "ad";
    private static final String PREF_ACTIVETASKID = "ae";
    private static final String PREF_PHASELENGTH = "af";
    private static final String PREF_SAVEDTIME = "ag";

    public static void setCycleCount(int cycleCount, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(PREF_CYCLECOUNT, cycleCount).commit();
    }

    public static void setRepeatCount(int repeatCount, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(PREF_REPEATCOUNT, repeatCount).commit();
    }

    public static int getCycleCount(Context context) {
        // Stored values of 0 or below read back as 1, including the 0 that reset writes.
        int count = PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_CYCLECOUNT, 1);
        return count > 0 ? count : 1;
    }

    public static void setPhase(Phase phase, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(PREF_TASKPHASE, phase.code).commit();
    }

    public static Phase getPhase(Context context) {
        // A missing entry reads as NotStarted, and fromCode also maps an unknown stored code to
        // NotStarted.
        return Phase.fromCode(PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_TASKPHASE, Phase.NotStarted.code));
    }

    public static void setActiveTaskId(long activeTaskId, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(PREF_ACTIVETASKID, activeTaskId).commit();
    }

    public static long getActiveTaskId(Context context) {
        // reset writes the same -1 that is returned when nothing was stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(PREF_ACTIVETASKID, -1);
    }

    public static void setPhaseLength(long phaseLength, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(PREF_PHASELENGTH, phaseLength).commit();
    }

    public static long getPhaseLength(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(PREF_PHASELENGTH, 0);
    }

    public static long getSavedTime(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(PREF_SAVEDTIME, 0);
    }

    public static void reset(Context context) {
        setActiveTaskId(-1, context);
        setPhase(Phase.NotStarted, context);
        setCycleCount(0, context);
        setRepeatCount(0, context);
        setPhaseLength(0, context);
    }
}
