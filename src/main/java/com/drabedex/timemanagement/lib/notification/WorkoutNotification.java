/*
 * Builds and posts the app's ongoing notification for a running session, and removes it.
 * showRunningNotification and showStageNotification read the current phase and cycle from
 * SessionPrefs and compose a title and text. They pass these, with a NotificationActions and a
 * NotificationProgress, to showNotification, which picks icons, adds one broadcast button per
 * enabled flag and posts the result. Both show methods do nothing unless AcceptancePrefs reports
 * the app in the background, and subclasses supply the activity opened on tap.
 */
package com.drabedex.timemanagement.lib.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.text.format.DateFormat;

import com.drabedex.utils.time.Duration;
import com.drabedex.task.countdown.CountdownPages;
import com.drabedex.timemanagement.lib.AppResources;
import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.app.AcceptancePrefs;
import com.drabedex.timemanagement.lib.about.TimerFragment;
import com.drabedex.timemanagement.lib.alarm.AlarmScheduler;
import com.drabedex.timemanagement.lib.session.Phase;
import com.drabedex.timemanagement.lib.session.Session;
import com.drabedex.timemanagement.lib.session.SessionLoader;
import com.drabedex.timemanagement.lib.session.SessionPrefs;
import com.drabedex.timemanagement.lib.session.countdown.SessionCountdown;
import com.drabedex.timemanagement.lib.db.task.TaskNotFoundException;
import com.drabedex.timemanagement.lib.strings.StringResources;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class WorkoutNotification
{
	public Session workout;
	public WorkoutNotification(Session session)
	{
		this.workout = session;
	}

	/**
	 * Every post uses id 2048, so each call replaces the previous notification, and
	 * cancelNotification removes it by the same id.
	 */
	private void showNotification(String title, String text, NotificationActions actions, NotificationProgress progress, Context context)
	{
		NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		builder.setPriority(Notification.PRIORITY_HIGH);
		// The opened activity gets the active task id under the task ID key.
		Intent intent = new Intent(context, getActivityClass());
		intent.putExtra(TimerFragment.TASK_ID_KEY, SessionPrefs.getActiveTaskId(context));
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
		builder.setWhen(0L);
		builder.setContentTitle(title);
		builder.setContentText(text);
		// The Break phase gets one icon pair and every other phase gets the other pair.
		if(SessionPrefs.getPhase(context) == Phase.Break)
		{
			builder.setSmallIcon(AppResources.lf_mp_ngpwjxnevzgg_fepac_gqpwp);
			builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), AppResources.lf_mp_ngpwjxnevzgg_fepac));
		}
		else
		{
			builder.setSmallIcon(AppResources.lf_mp_ngpwjxnevzgg_wglrlar_hxenc);
			builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), AppResources.lf_mp_ngpwjxnevzgg_wglrlar));
		}
		builder.setContentIntent(pendingIntent);
		builder.setNumber(0);
		builder.setAutoCancel(false);
		builder.setOngoing(true);
		// Enabling resume also overrides the phase icons set above with a third pair.
		if(actions.showResume)
		{
			// Each button sends a broadcast with its own action string, so the three
			// PendingIntents stay distinct even though all use request code 0.
			PendingIntent resumePendingIntent = PendingIntent.getBroadcast(context, 0, new Intent("com.drabedex.timemanagement.START_TASK"), 0);
			builder.addAction(AppResources.s6e_jzrckix_nspkjht_oen_lzen_rqiett, StringResources.getString(ResourceIdConstants.tmv_RESUME, context), resumePendingIntent);
			builder.setSmallIcon(AppResources.lf_mp_ngpwjxnevzgg_tnfswz_wblpn);
			builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), AppResources.lf_mp_ngpwjxnevzgg_tnfswz));
		}
		if(actions.showPause)
		{
			PendingIntent pausePendingIntent = PendingIntent.getBroadcast(context, 0, new Intent("com.drabedex.timemanagement.PAUSE_TASK"), 0);
			builder.addAction(AppResources.s6e_jzrckix_nspkjht_oen_loyhp_pfjfip, StringResources.getString(ResourceIdConstants.tmv_PAUSE, context), pausePendingIntent);
		}
		if(actions.showStop)
		{
			PendingIntent stopPendingIntent = PendingIntent.getBroadcast(context, 0, new Intent("com.drabedex.timemanagement.STOP_TASK"), 0);
			builder.addAction(AppResources.s6e_jzrckix_nspkjht_oen_ohse_rqiett, StringResources.getString(ResourceIdConstants.tmv_STOP, context), stopPendingIntent);
		}
		// The bar is determinate and takes the maximum first, then the current value.
		if(progress.hasProgress)
			builder.setProgress(progress.maxProgress, progress.progress, false);
		notificationManager.notify(2048, builder.build());
	}

	public static void cancelNotification(Context context)
	{
		((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(2048);
	}

	public final void showRunningNotification(Context context)
	{
		if(AcceptancePrefs.isInBackground(context))
		{
			PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);

			// While the screen is off nothing is posted, so any earlier notification stays
			// unchanged.
			if(!powerManager.isScreenOn())
				return;
			String title = workout.name;
			long phaseLength = SessionPrefs.getPhaseLength(context);
			AlarmScheduler alarmScheduler = new AlarmScheduler(workout);
			// For example, with a 300000 ms phase and 95000 ms elapsed, the title gets elapsed
			// rounded to 120000 ms and the unrounded length, joined as " ~" elapsed "/" length.
			long elapsedTime = alarmScheduler.getElapsedTime(context);
			// Times are only shown in the title for phases of at least three minutes
			if(phaseLength >= 180000L)
				title = (new StringBuilder(String.valueOf(title))).append(" ~").append(formatTime(elapsedTime, true)).append("/").append(formatTime(phaseLength, false)).toString();
			CountdownPages countdown = new SessionCountdown(workout);
			// The cycle count is used 1-based, because pageCycles is read at cycleCount - 1.
			int cycleCount = SessionPrefs.getCycleCount(context);
			Phase phase = SessionPrefs.getPhase(context);
			// The alert clock time follows the device's 24-hour setting.
			SimpleDateFormat simpleDateFormat = DateFormat.is24HourFormat(context) ? new SimpleDateFormat("HH:mm:ss") : new SimpleDateFormat("hh:mm:ss aa");
			String text = (new StringBuilder(" ")).append(countdown.pageCycles.get(cycleCount - 1)).append("/").append(workout.cycles).append(" ").append(StringResources.getString(ResourceIdConstants.fhbmstcspwsc_EpukAb, context)).append(" ").append(simpleDateFormat.format(new Date(AlarmScheduler.getAlertTime(context)))).toString();
			// Running notifications offer pause and stop, with no resume.
			NotificationActions actions = new NotificationActions(this, false, true);
			showNotification(title, (new StringBuilder(String.valueOf(phase.label(context)))).append(text).toString(), actions, createProgress(context), context);
		}
	}

	/**
	 * Rounding is for whole minutes: 150000 ms leaves 30000, which is not above 30000, so it
	 * rounds down to 120000 ms; 150001 ms rounds up to 180000 ms. The result is passed to
	 * Duration.formatSeconds in whole seconds.
	 */
	private static String formatTime(long time, boolean round)
	{
		// Round to the nearest full minute
		if(round)
		{
			int secondMillis = (int)(time % 60000L);
			if(secondMillis > 30000L)
				time += 60000L - (long)secondMillis;
			else
				time -= secondMillis;
		}
		return Duration.formatSeconds((int)(time / 1000L), false);
	}


	/**
	 * Subclasses name the activity started when the notification is tapped.
	 */
	public abstract Class getActivityClass();

	/**
	 * Unlike the running notification, this one does not check whether the screen is on. Its text
	 * is the phase label followed by "[cycle/total]", and it has no progress bar.
	 */
	public final void showStageNotification(Context context)
	{
		if(AcceptancePrefs.isInBackground(context))
		{
			CountdownPages countdown = new SessionCountdown(workout);
			int pageNr = SessionPrefs.getCycleCount(context);

			Phase phase = SessionPrefs.getPhase(context);
			String text = (new StringBuilder(" [")).append(countdown.pageCycles.get((pageNr - 1))).append("/").append(workout.cycles).append("]").toString();
			// Stage notifications offer resume and stop, with no pause.
			NotificationActions actions = new NotificationActions(this, true, false);
			showNotification(workout.name, (new StringBuilder(String.valueOf(phase.label(context)))).append(text).toString(), actions, new NotificationProgress(this), context);
		}
	}

	/**
	 * The bar appears only for phases of at least 180000 ms, using elapsed time and phase length
	 * cast to int. The session is reloaded through SessionLoader instead of the workout field, and
	 * a failed load gives no bar.
	 */
	private NotificationProgress createProgress(Context context)
	{
		long phaseLength = SessionPrefs.getPhaseLength(context);
		if(phaseLength >= 180000L)
			try
			{
				Session workout = SessionLoader.load(context);
				AlarmScheduler alarmScheduler = new AlarmScheduler(workout);
				return new NotificationProgress(this, (int)alarmScheduler.getElapsedTime(context), (int)phaseLength);
			}
			catch(TaskNotFoundException exception)
			{
				exception.printStackTrace();
				return new NotificationProgress(this);
			}
		else
		{
			return new NotificationProgress(this);
		}
	}


}
