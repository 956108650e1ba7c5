/*
 * Sends each message to the Android verbose log and, when a context is given, also to LogWriteTask
 * to be stored.
 */
package com.drabedex.logging;

import android.content.Context;
import android.util.Log;

public final class DrabedexLog
{
	public static String TAG = "DrabedexLogger";
	public static boolean enabled = false;
	
	public static void log(String message, Context context)
	{
		Log.v(TAG, message);
		if (context != null)
		{
			try
			{
				// The background task holds the application context, not the caller's context.
				new LogWriteTask(message, context.getApplicationContext()).execute(1);
			} 
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
}
