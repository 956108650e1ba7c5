/*
 * Reacts to broadcasts for the current task: start, stop and pause requests, the end of a timed
 * part, the system minute tick and screen-on. State lives in preferences: the stopped and paused
 * flags of TaskStatePrefs, and the phase, cycle count and phase length of SessionPrefs. Most
 * branches load the current Session through SessionLoader before acting. Every branch except the
 * minute tick first takes the wake lock, and each handles its release. Subclasses supply the
 * notification object through createController, and the part-ended branch builds its own
 * notifications while the app is in the background.
 */
package com.drabedex.timemanagement.receiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.drabedex.task.countdown.CountdownPages;
import com.drabedex.task.countdown.state.TaskStatePrefs;
import com.drabedex.timemanagement.R;
import com.drabedex.timemanagement.lib.AppResources;
import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.db.task.TaskNotFoundException;
import com.drabedex.timemanagement.lib.about.TimerFragment;
import com.drabedex.timemanagement.lib.notification.WorkoutNotification;
import com.drabedex.timemanagement.lib.session.Phase;
import com.drabedex.timemanagement.lib.session.Session;
import com.drabedex.timemanagement.lib.session.SessionLoader;
import com.drabedex.timemanagement.lib.session.SessionPrefs;
import com.drabedex.timemanagement.lib.alarm.AlarmScheduler;
import com.drabedex.timemanagement.lib.session.countdown.SessionCountdown;
import com.drabedex.timemanagement.lib.session.playback.SongPlayer;
import com.drabedex.timemanagement.lib.app.AcceptancePrefs;
import com.drabedex.timemanagement.lib.strings.StringResources;
import com.drabedex.timemanagement.lib.util.WakeLockHelper;

/**
 * Handles the task control broadcasts (start, stop, pause, part ended) and the
 * system time tick and screen on events for the current task.
 */
public abstract class TaskReceiver extends BroadcastReceiver {
    /**
     * Called afresh with the Session just loaded whenever a branch needs it. The result posts the
     * running or stage notification and exposes workout and getActivityClass for the notifications
     * built by hand below.
     */
    public abstract WorkoutNotification createController(Session workout);

    @Override
    public void onReceive(Context context, Intent intent) {
        // This return comes before the wake lock is taken, so there is nothing to release.
        if (intent == null) {
            return;
        }

        final String action = intent.getAction();
        Session workout = null;

        // The minute tick takes no wake lock and only redraws the running notification while the
        // task is neither stopped nor paused; a missing task is ignored silently.
        if (Intent.ACTION_TIME_TICK.equals(action)) {
            if (!TaskStatePrefs.isStopped(context) && !TaskStatePrefs.isPaused(context)) {
                try {
                    workout = SessionLoader.load(context);
                } catch (TaskNotFoundException e) {
                    return;
                }
                createController(workout).showRunningNotification(context);
            }
        } else {
            // The lock is taken before any action is dispatched. Each branch below releases it on
            // its own early-exit paths; a part's end leaves it to the sound service.
            WakeLockHelper.acquireWakeLock(context);

            // START stops any playing sound first, then loads the task. If loading fails, the lock
            // is released and nothing else changes, so the timer service is never started for a
            // missing task.
            if ("com.drabedex.timemanagement.START_TASK".equals(action)) {
                stopSong(context);

                try {
                    workout = SessionLoader.load(context);
                } catch (TaskNotFoundException e) {
                    Log.wtf("DrabedexTimeManagement", "No current task object.");
                    WakeLockHelper.releaseWakeLock();
                    e.printStackTrace();
                    return;
                }

                context.startService(new Intent(ReceiverProvider.TIMER_SERVICE_ACTION));

                final AlarmScheduler alarmScheduler = new AlarmScheduler(workout);

                // If the task is paused
                if (TaskStatePrefs.isPaused(context)) {
                    AlarmScheduler.resumeAlert(context);
                } else {
                    // If it is stopped, or completely new task or a task which is not paused
                    Phase currentPhase = SessionPrefs.getPhase(context);
                    // Arms the alert for durationOf of the stored phase, the whole length of that
                    // phase rather than a remainder; only the paused branch above carries on from
                    // a pause.
                    AlarmScheduler.enableAlert(workout.durationOf(currentPhase), context);
                }

                // The flags are cleared only after the alert choice above, because that choice
                // reads isPaused. Clearing them first would always take the fresh-alert path and
                // restart the phase at full length.
                TaskStatePrefs.setStopped(false, context);
                TaskStatePrefs.setPaused(false, context);

                createController(workout).showRunningNotification(context);
                WakeLockHelper.releaseWakeLock();

            } else if ("com.drabedex.timemanagement.STOP_TASK".equals(action)) {
                // Clean up
                AlarmScheduler.cancelAlert(context);
                stopSong(context);
                // START, STOP and PAUSE each write both flags, so they are never set together by
                // these branches. STOP clears paused, so a later START arms a fresh alert instead
                // of resuming.
                TaskStatePrefs.setStopped(true, context);
                TaskStatePrefs.setPaused(false, context);
                WorkoutNotification.cancelNotification(context);

                // Stops the service
                context.stopService(new Intent(ReceiverProvider.TIMER_SERVICE_ACTION));

                WakeLockHelper.releaseWakeLock();

            } else if ("com.drabedex.timemanagement.PAUSE_TASK".equals(action)) {
                // Clean up
                TaskStatePrefs.setPaused(true, context);
                // The flags are written before the task is loaded. If loading fails below, the
                // task still reads as paused with the timer service stopped, and its alert is left
                // as it was.
                TaskStatePrefs.setStopped(false, context);
                stopSong(context);

                // Stops the service
                context.stopService(new Intent(ReceiverProvider.TIMER_SERVICE_ACTION));

                try {
                    workout = SessionLoader.load(context);
                    // The stage notification goes up before pauseAlert. Both need the loaded
                    // Session, unlike the static resumeAlert and enableAlert used by START.
                    createController(workout).showStageNotification(context);

                    // Pause the alert
                    AlarmScheduler alarmScheduler = new AlarmScheduler(workout);
                    alarmScheduler.pauseAlert(context);
                } catch (TaskNotFoundException e) {
                    Log.wtf("DrabedexTimeManagement", "No current task object.");
                    WakeLockHelper.releaseWakeLock();
                    e.printStackTrace();
                    return;
                }

                WakeLockHelper.releaseWakeLock();

            } else if ("com.drabedex.timemanagement.TASK_PART_ENDED".equals(action)) {
                // Stop the service
                context.stopService(new Intent(ReceiverProvider.TIMER_SERVICE_ACTION));
                // The task is marked stopped at once, so minute ticks stop redrawing the running
                // notification. The flag stays set after the phase advances until a START clears
                // it; paused is not touched here.
                TaskStatePrefs.setStopped(true, context);

                // While the timer page is in front, the service is stopped but the phase and cycle
                // are not advanced here; the page advances them.
                if (!AcceptancePrefs.isInBackground(context)) {
                    WakeLockHelper.releaseWakeLock();
                    return;
                }

                try {
                    workout = SessionLoader.load(context);
                } catch (TaskNotFoundException e) {
                    Log.wtf("DrabedexTimeManagement", "No current task object.");
                    WakeLockHelper.releaseWakeLock();
                    e.printStackTrace();
                    return;
                }

                CountdownPages sessionCountdown = new SessionCountdown(workout);
                AlarmScheduler alarmScheduler = new AlarmScheduler(workout);

                // Play the sound for the part that ended
                int cycleCount = SessionPrefs.getCycleCount(context) - 1;
                // pageCycles is indexed by the stored cycle count minus one, so a stored count of
                // 3 reads index 2. The result is the cycle number passed to the sound and shown in
                // the notification.
                int currentSessionCycle = sessionCountdown.pageCycles.get(cycleCount);
                Phase currentSessionPhase = SessionPrefs.getPhase(context);

                // The part ran its whole length. getElapsedTime would read 0 here, since the task
                // was just marked stopped, and the last part would not play the completion sound.
                long currentSessionElapsedTime =
                        workout.elapsedAt(workout.durationOf(currentSessionPhase), currentSessionCycle, currentSessionPhase);
                // The sound plays before the preferences are advanced below, since phase and cycle
                // must still describe the part that just ended.
                SongPlayer songPlayer = new SongPlayer(workout);
                songPlayer.playSongForPhase(currentSessionCycle, currentSessionElapsedTime, currentSessionPhase, context);

                cycleCount = SessionPrefs.getCycleCount(context);
                // The limit is the default-preferences key "ad", falling back to 1. If it was
                // never saved, a stored count of 1 already equals it, and the task goes straight
                // to Completed.
                int maxCycles = PreferenceManager.getDefaultSharedPreferences(context).getInt("ad", 1);

                Phase phase = SessionPrefs.getPhase(context);
                // Below the limit the phase flips between Work and Break, the count rises by one
                // and the phase length becomes the new phase's duration. For example, count 2 in
                // Work with a limit of 4 becomes count 3 in Break. Any other phase is written back
                // unchanged while the count still rises.
                if (cycleCount != maxCycles) {
                    if (phase == Phase.Break) {
                        phase = Phase.Work;
                    } else if (phase == Phase.Work) {
                        phase = Phase.Break;
                    }

                    SessionPrefs.setPhase(phase, context);
                    cycleCount = cycleCount + 1;
                    SessionPrefs.setCycleCount(cycleCount, context);
                    SessionPrefs.setPhaseLength(workout.durationOf(phase), context);
                } else {
                    // At the limit, the task is marked Completed with a phase length of 0. The
                    // count is left unchanged.
                    SessionPrefs.setPhase(Phase.Completed, context);
                    SessionPrefs.setPhaseLength(0L, context);
                }

                // Re-read after the update so the notification describes the next part. On
                // Completed the count is unchanged, so this reads the same pageCycles entry as
                // before.
                currentSessionCycle = sessionCountdown.pageCycles.get(SessionPrefs.getCycleCount(context) - 1);
                currentSessionPhase = SessionPrefs.getPhase(context);
                currentSessionElapsedTime =
                        workout.elapsedAt(alarmScheduler.getElapsedTime(context), currentSessionCycle, currentSessionPhase);

                WorkoutNotification controller = createController(workout);
                if (AcceptancePrefs.isInBackground(context)) {
                    if (SessionPrefs.getPhase(context) == Phase.Completed) {
                        // On completion the notification shows the task name and the third
                        // songPaths entry. It is dismissible: auto-cancel is on and it is not
                        // ongoing.
                        String title = controller.workout.name;
                        String text = controller.workout.songPaths.paths[2];

                        NotificationManager n = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        NotificationCompat.Builder notificationCompatbuilder = new NotificationCompat.Builder(context);
                        notificationCompatbuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

                        Intent targetIntent = new Intent(context, controller.getActivityClass());
                        targetIntent.putExtra(TimerFragment.TASK_ID_KEY, SessionPrefs.getActiveTaskId(context));
                        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, targetIntent, 0);
                        notificationCompatbuilder.setWhen(0);
                        notificationCompatbuilder.setContentTitle(title);
                        notificationCompatbuilder.setContentText(text);
                        notificationCompatbuilder.setSmallIcon(R.drawable.tm_app_icon);
                        notificationCompatbuilder.setContentIntent(contentIntent);
                        notificationCompatbuilder.setNumber(0);
                        notificationCompatbuilder.setAutoCancel(true);
                        notificationCompatbuilder.setOngoing(false);
                        // Both branches post under id 2048, so each part-ended notification
                        // replaces the previous one instead of stacking.
                        n.notify(2048, notificationCompatbuilder.build());
                    } else {
                        String title = controller.workout.name;
                        String text = null;

                        // Before the last cycle, Work shows the first songPaths entry and any
                        // other phase the second. In the last cycle, Work shows the third entry
                        // only when the elapsed time equals totalDuration, and a non-Work phase
                        // shows the third when the workout flag is set. For example, cycle 2 of 4
                        // in Break shows the second entry.
                        if (currentSessionCycle < controller.workout.cycles) {
                            if (currentSessionPhase == Phase.Work) {
                                text = controller.workout.songPaths.paths[0];
                            } else {
                                text = controller.workout.songPaths.paths[1];
                            }
                        } else {
                            if (currentSessionPhase == Phase.Work) {
                                if (currentSessionElapsedTime == controller.workout.totalDuration()) {
                                    text = controller.workout.songPaths.paths[2];
                                } else {
                                    text = controller.workout.songPaths.paths[0];
                                }
                            } else {
                                if (controller.workout.flags.isFlagSet()) {
                                    text = controller.workout.songPaths.paths[2];
                                } else {
                                    text = controller.workout.songPaths.paths[1];
                                }
                            }
                        }
                        // Appends the position: cycle 2 of 4 adds " [2/4]" after the chosen text.
                        text = text + " [" + currentSessionCycle + "/" + controller.workout.cycles + "]";

                        NotificationManager n = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        NotificationCompat.Builder notificationCompatbuilder = new NotificationCompat.Builder(context);
                        notificationCompatbuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

                        Intent targetIntent = new Intent(context, controller.getActivityClass());
                        targetIntent.putExtra(TimerFragment.TASK_ID_KEY, SessionPrefs.getActiveTaskId(context));
                        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, targetIntent, 0);
                        notificationCompatbuilder.setWhen(0);
                        notificationCompatbuilder.setContentTitle(title);
                        notificationCompatbuilder.setContentText(text);
                        // The second setSmallIcon argument is the icon level. Unlike the
                        // completion notification, this one is ongoing and not auto-cancelled, so
                        // it stays until replaced or cancelled.
                        notificationCompatbuilder.setSmallIcon(AppResources.lf_mp_ngpwjxnevzgg_wgzphar_hxenc, -2);
                        notificationCompatbuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), AppResources.lf_mp_ngpwjxnevzgg_wgzphar));
                        notificationCompatbuilder.setContentIntent(contentIntent);
                        notificationCompatbuilder.setNumber(0);
                        notificationCompatbuilder.setAutoCancel(false);
                        notificationCompatbuilder.setOngoing(true);

                        // The Start and Stop buttons broadcast the same action strings this
                        // receiver handles. Their PendingIntents share request code 0 but stay
                        // distinct because their actions differ.
                        Intent startIntent = new Intent("com.drabedex.timemanagement.START_TASK");
                        PendingIntent startPI = PendingIntent.getBroadcast(context, 0, startIntent, 0);
                        notificationCompatbuilder
                                .addAction(AppResources.s6e_jzrckix_nspkjht_oen_lzen_rqiett, StringResources.getString(ResourceIdConstants.tmv_START, context), startPI);

                        Intent stopIntent = new Intent("com.drabedex.timemanagement.STOP_TASK");
                        PendingIntent stopPI = PendingIntent.getBroadcast(context, 0, stopIntent, 0);
                        notificationCompatbuilder
                                .addAction(AppResources.s6e_jzrckix_nspkjht_oen_ohse_rqiett, StringResources.getString(ResourceIdConstants.tmv_STOP, context), stopPI);
                        n.notify(2048, notificationCompatbuilder.build());
                    }
                }
                // The lock stays held while the part's sound plays: the sound service releases it
                // when it stops itself after the sound.
            } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
                // Screen-on redraws the running notification only for a running task, and every
                // path here releases the lock taken above.
                if (TaskStatePrefs.isPaused(context) || TaskStatePrefs.isStopped(context)) {
                    WakeLockHelper.releaseWakeLock();
                } else {
                    try {
                        workout = SessionLoader.load(context);
                    } catch (TaskNotFoundException e) {
                        Log.wtf("DrabedexTimeManagement", "No current task object.");
                        WakeLockHelper.releaseWakeLock();
                        e.printStackTrace();
                        return;
                    }

                    createController(workout).showRunningNotification(context);
                    WakeLockHelper.releaseWakeLock();
                }

            } else {
                // Any other action only releases the wake lock taken before dispatch.
                WakeLockHelper.releaseWakeLock();
            }
        }
    }

    /**
     * Calls TaskService.requestStop, then sends a start request with ACTION_STOPSONG. START, STOP
     * and PAUSE each call this.
     */
    private static void stopSong(Context context) {
        TaskService.requestStop();
        // Ask the player service to stop the current song
        context.startService(new Intent("com.drabedex.timemanagement.ACTION_STOPSONG"));
    }
}
