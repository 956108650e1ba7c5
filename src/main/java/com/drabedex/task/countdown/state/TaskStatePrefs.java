/*
 * Persists the timer's paused and stopped flags in a private shared-preferences file, so they
 * survive process death and can be read from any Context.
 */
package com.drabedex.task.countdown.state;

import android.content.Context;
import android.content.SharedPreferences;

public final class TaskStatePrefs
{
	private static final String SHARED_FILE = "task_state";
	private static final String PAUSED = "isPaused";
	private static final String STOPPED = "isStopped";

	public static void setPaused(boolean paused, Context context) {
		SharedPreferences preferences = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
		// commit writes synchronously, so a read made right after this call sees the new value.
		preferences.edit().putBoolean(PAUSED, paused).commit();
	}

	public static boolean isPaused(Context context) {
		// Both getters default to true when nothing is stored, so with no saved state a task
		// counts as both paused and stopped.
		return context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE).getBoolean(PAUSED, true);
	}

	public static void setStopped(boolean stopped, Context context) {
		SharedPreferences preferences = context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
		preferences.edit().putBoolean(STOPPED, stopped).commit();
	}

	public static boolean isStopped(Context context) {
		return context.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE).getBoolean(STOPPED, true);
	}
}
