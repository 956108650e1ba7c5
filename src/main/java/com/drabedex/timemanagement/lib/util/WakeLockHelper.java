/*
 * Manages one partial wake lock, held in a static field, that keeps the CPU running.
 * acquireWakeLock creates and takes the lock only when none is held, and releaseWakeLock drops it.
 */
package com.drabedex.timemanagement.lib.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

public final class WakeLockHelper
{
	private static PowerManager.WakeLock wakeLock;
	private static String wakeLockTag = "SampleTimerWakeLock";

	@SuppressLint("Wakelock")
	public static void acquireWakeLock(Context context)
	{
		// A second acquire while the lock is held does nothing, so a single release is enough.
		if(wakeLock == null)
		{
			PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
			wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeLockTag);
			wakeLock.acquire();
		}
	}

	public static void releaseWakeLock()
	{
		if(wakeLock != null)
		{
			try
			{
				wakeLock.release();
			}
			catch(Exception exception)
			{
				// the lock may already have been released
			}
			// The field is cleared even when release throws, so a later acquire creates a new
			// lock.
			wakeLock = null;
		}
	}
}
