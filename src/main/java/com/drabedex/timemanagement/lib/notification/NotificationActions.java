/*
 * Records which buttons a WorkoutNotification shows: resume and pause come from the constructor
 * arguments, and stop starts enabled.
 */
package com.drabedex.timemanagement.lib.notification;

final class NotificationActions
{
	final WorkoutNotification owner;
	boolean showResume;
	boolean showPause;
	boolean showStop;

	NotificationActions(WorkoutNotification ownerRef, boolean startNotification, boolean pauseNotification)
	{
		owner = ownerRef;
		showResume = startNotification;
		showPause = pauseNotification;
		showStop = true;
	}
}
