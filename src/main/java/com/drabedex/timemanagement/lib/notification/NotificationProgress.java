/*
 * Carries optional progress-bar values for a notification; the one-argument constructor means no
 * bar, and the three-argument constructor sets current and maximum values.
 */
package com.drabedex.timemanagement.lib.notification;

final class NotificationProgress
{
	final WorkoutNotification owner;
	boolean hasProgress;
	int progress;
	int maxProgress;

	public NotificationProgress(WorkoutNotification notificationRef)
	{
		owner = notificationRef;
		// progress and maxProgress stay 0 here, and showNotification ignores them while
		// hasProgress is false.
		hasProgress = false;
	}

	public NotificationProgress(WorkoutNotification notificationRef, int progress, int maxProgress)
	{
		this.owner = notificationRef;
		this.hasProgress = true;
		this.progress = progress;
		this.maxProgress = maxProgress;
	}
}
