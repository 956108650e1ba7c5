/*
 * Stores log lines in the background: doInBackground reads the string kept in the default shared
 * preferences under DrabedexLog.TAG, trims it, appends a time-stamped line and commits it back.
 * Each instance handles one message.
 */
package com.drabedex.logging;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import java.util.Calendar;

public final class LogWriteTask extends AsyncTask<Object, Object, Object>
{
	private Context context;
	private String message;

	@Override
	protected Object doInBackground(Object... params)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String s = prefs.getString(DrabedexLog.TAG, "");
		// Keeps only the newest 10240 characters before appending, e.g. 12000 stored characters
		// become the last 10240 plus the new line.
		if (s.length() > 1024 * 10)
		{
			s = s.substring(s.length() - (1024 * 10), s.length());
		}

		Calendar c = Calendar.getInstance();
		s += "\n" + c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE) + ":"
			+ c.get(Calendar.SECOND) + ":" + c.get(Calendar.MILLISECOND) + " - " + message;

		prefs.edit().putString(DrabedexLog.TAG, s).commit();
		context = null;
		return null;
	}


	public LogWriteTask(String message, Context context)
	{
		this.context = context;
		this.message = message;
	}
}
