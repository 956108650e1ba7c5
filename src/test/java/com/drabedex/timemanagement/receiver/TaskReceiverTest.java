/*
 * Robolectric tests of a task run while the app is in the background: the alarm that ends each
 * part, the notification's Start, Pause, Resume and Stop actions, and the service that refreshes
 * the notification on time ticks. The public static helpers act out the user's steps and read the
 * device's records through Robolectric shadows, and WorkoutNotificationTest reuses them. The shown
 * notification is the one with id 2048, alarm() looks at the next scheduled alarm, and services()
 * drains the queue of started services. Because the queue is drained, a test calls services(null)
 * to discard earlier starts before it counts new ones.
 */
package com.drabedex.timemanagement.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.drabedex.task.countdown.ResourceIds;
import com.drabedex.task.countdown.state.TaskStatePrefs;
import com.drabedex.timemanagement.AppStarter;
import com.drabedex.timemanagement.free.FreeMainActivity;
import com.drabedex.timemanagement.free.service.FreeReceiverProvider;
import com.drabedex.timemanagement.free.service.FreeTaskService;
import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.about.TimerFragment;
import com.drabedex.timemanagement.lib.db.task.TaskDao;
import com.drabedex.timemanagement.lib.session.Phase;
import com.drabedex.timemanagement.lib.session.SessionPrefs;
import com.drabedex.timemanagement.lib.strings.StringResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A task run in the background: the part-end alarm, the notification's actions and the service
 * that refreshes the notification. The app's classes are instrumented so that their
 * System.currentTimeMillis follows Robolectric's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.drabedex")
public class TaskReceiverTest {
    /** List rows of the default tasks: 3 cycles of 15 s work and 5 s break; 6 cycles of 55 min and 5 min. */
    public static final int SHORT_TASK = 0;
    public static final int LONG_TASK = 1;

    @Test
    public void partEndAdvancesToBreakAndStartSchedulesIt() throws Exception {
        ActivityController<FreeMainActivity> main = open(SHORT_TASK);
        long start = now();
        tap(main.get(), ResourceIds.task_btnStart);
        // The first work part of SHORT_TASK is 15 s, so the alarm is due 15 000 ms after Start.
        assertEquals(start + 15000, alarm().triggerAtTime);
        leave(main);

        // Because the page has been left, the alarm moves the run to the break, marks it stopped
        // and asks for exactly one sound.
        fireAlarm();
        assertEquals(Phase.Break, SessionPrefs.getPhase(context()));
        assertEquals(2, SessionPrefs.getCycleCount(context()));
        assertTrue(TaskStatePrefs.isStopped(context()));
        List<Intent> played = services("com.drabedex.timemanagement.ACTION_PLAYSONG");
        assertEquals(1, played.size());
        // Ending the part also stops the timer service.
        assertEquals(ReceiverProvider.TIMER_SERVICE_ACTION, shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getAction());
        // The break waits for the user's Start, so no alarm is set for it.
        assertNull(alarm());
        // The device stays awake while the part's sound plays, and may sleep once the sound
        // service has stopped itself after it.
        PowerManager.WakeLock lock = shadowOf((PowerManager) context().getSystemService(Context.POWER_SERVICE)).getLatestWakeLock();
        assertTrue(lock.isHeld());
        // Every sound reports a length of 3 s, so the 4 s passed below run beyond its end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ServiceController<FreeTaskService> sound = Robolectric.buildService(FreeTaskService.class, played.get(0)).create().startCommand(0, 1);
        assertTrue(lock.isHeld());
        pass(4000);
        assertTrue(shadowOf(sound.get()).isStoppedBySelf());
        // Destroying the sound service releases the wake lock that was taken when the part ended.
        sound.destroy();
        assertFalse(lock.isHeld());
        Notification ended = notification();
        // The suffix counts cycles: [1/3] is the first of SHORT_TASK's three.
        assertTrue(ended.extras.getString(Notification.EXTRA_TEXT).endsWith("[1/3]"));
        assertEquals(Arrays.asList(text(ResourceIdConstants.tmv_START), text(ResourceIdConstants.tmv_STOP)), actions(ended));

        tapAction(ResourceIdConstants.tmv_START);
        // Start from the notification schedules the whole 5 s break.
        assertEquals(now() + 5000, alarm().triggerAtTime);
        assertFalse(TaskStatePrefs.isStopped(context()));
        // Exactly one new timer-service start since the services() call above, which drained the
        // queue.
        assertEquals(1, services(ReceiverProvider.TIMER_SERVICE_ACTION).size());
        assertEquals(Arrays.asList(text(ResourceIdConstants.tmv_PAUSE), text(ResourceIdConstants.tmv_STOP)), actions(notification()));
    }

    @Test
    public void lastPartEndsCompletedWithEachPartsSound() throws Exception {
        ActivityController<FreeMainActivity> main = AppStarter.startMain();
        // The user gave the task a sound for each of work, break and completion.
        TaskDao dao = new TaskDao(context());
        dao.openWritable();
        ContentValues sounds = new ContentValues();
        sounds.put("ringtones", "work#break#done");
        dao.database.update("tasks", sounds, "_id=?", new String[]{"1"});
        dao.helper.close();
        openRow(main, SHORT_TASK);
        tap(main.get(), ResourceIds.task_btnStart);
        leave(main);
        // Drops the services started so far, so the list read later holds only the sounds of the
        // part ends.
        services(null);

        // Three cycles make five parts (work, break, work, break, work). The loop ends parts 1 to
        // 4 and starts the next one each time; the last alarm ends part 5.
        for (int part = 1; part < 5; part++) {
            fireAlarm();
            tapAction(ResourceIdConstants.tmv_START);
        }
        fireAlarm();

        assertEquals(Phase.Completed, SessionPrefs.getPhase(context()));
        List<String> played = new ArrayList<String>();
        for (Intent song : services("com.drabedex.timemanagement.ACTION_PLAYSONG")) {
            played.add(song.getStringExtra("INTENT_SongPath"));
        }
        // Each work end plays "work" and each break end plays "break", except the end of the last
        // part, which plays "done".
        assertEquals(Arrays.asList("work", "break", "work", "break", "done"), played);
        Notification completed = notification();
        // A completed run's notification has no actions, is not ongoing and is cancelled when
        // tapped.
        assertNull(completed.actions);
        assertEquals(0, completed.flags & Notification.FLAG_ONGOING_EVENT);
        assertEquals(Notification.FLAG_AUTO_CANCEL, completed.flags & Notification.FLAG_AUTO_CANCEL);
        assertNull(alarm());
    }

    @Test
    public void partEndWhileThePageIsShownLeavesTheAdvanceToThePage() throws Exception {
        ActivityController<FreeMainActivity> main = open(SHORT_TASK);
        tap(main.get(), ResourceIds.task_btnStart);
        // The alarm fires while the page is still shown: the phase stays Work and no sound or
        // notification follows, so the page itself handles the advance.
        fireAlarm();
        assertEquals(Phase.Work, SessionPrefs.getPhase(context()));
        assertTrue(services("com.drabedex.timemanagement.ACTION_PLAYSONG").isEmpty());
        assertNull(notification());
    }

    @Test
    public void notificationPausesResumesAndStopsTheRun() throws Exception {
        ActivityController<FreeMainActivity> main = open(SHORT_TASK);
        tap(main.get(), ResourceIds.task_btnStart);
        pass(5000);
        leave(main);
        // Drops the services started so far, so the single timer-service start checked after
        // Resume is a new one.
        services(null);

        tapAction(ResourceIdConstants.tmv_PAUSE);
        assertTrue(TaskStatePrefs.isPaused(context()));
        assertNull(alarm());
        assertEquals(ReceiverProvider.TIMER_SERVICE_ACTION, shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getAction());
        assertEquals(Arrays.asList(text(ResourceIdConstants.tmv_RESUME), text(ResourceIdConstants.tmv_STOP)), actions(notification()));
        long position = SessionPrefs.getSavedTime(context());
        assertTrue(position >= 5000 && position <= 6000);

        pass(60000);
        tapAction(ResourceIdConstants.tmv_RESUME);
        // Resume schedules only what is left of the 15 s part, whatever the pause lasted. For a
        // position of 5000 the alarm is at now + 10 000, even after the 60 s pause.
        assertEquals(now() + 15000 - position, alarm().triggerAtTime);
        assertFalse(TaskStatePrefs.isPaused(context()));
        assertEquals(1, services(ReceiverProvider.TIMER_SERVICE_ACTION).size());
        assertEquals(Arrays.asList(text(ResourceIdConstants.tmv_PAUSE), text(ResourceIdConstants.tmv_STOP)), actions(notification()));

        tapAction(ResourceIdConstants.tmv_STOP);
        assertNull(notification());
        assertNull(alarm());
        assertTrue(TaskStatePrefs.isStopped(context()));
        // Stop clears the notification and the alarm and also stops the timer service.
        assertEquals(ReceiverProvider.TIMER_SERVICE_ACTION, shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getAction());
    }

    @Test
    public void serviceRefreshesTheNotificationEachMinuteAndWhenTheScreenComesOn() throws Exception {
        ActivityController<FreeMainActivity> main = open(LONG_TASK);
        tap(main.get(), ResourceIds.task_btnStart);
        leave(main);
        ServiceController<FreeReceiverProvider> service =
                Robolectric.buildService(FreeReceiverProvider.class, services(ReceiverProvider.TIMER_SERVICE_ACTION).get(0)).create().startCommand(0, 1);
        int shown = progress();

        pass(60000);
        broadcast(Intent.ACTION_TIME_TICK);
        // After a minute has passed, a time tick moves the progress by exactly 60 000 ms.
        assertEquals(shown + 60000, progress());

        // Nothing is refreshed while the screen is off; it is when the screen comes on.
        PowerManager power = (PowerManager) context().getSystemService(Context.POWER_SERVICE);
        shadowOf(power).turnScreenOn(false);
        pass(60000);
        broadcast(Intent.ACTION_TIME_TICK);
        assertEquals(shown + 60000, progress());
        shadowOf(power).turnScreenOn(true);
        broadcast(Intent.ACTION_SCREEN_ON);
        // The screen-on broadcast catches the progress up by both minutes, giving shown + 120 000.
        assertEquals(shown + 120000, progress());

        // A paused run keeps its paused notification on the tick.
        tapAction(ResourceIdConstants.tmv_PAUSE);
        broadcast(Intent.ACTION_TIME_TICK);
        assertEquals(Arrays.asList(text(ResourceIdConstants.tmv_RESUME), text(ResourceIdConstants.tmv_STOP)), actions(notification()));

        service.destroy();
        // Once the service is destroyed, no receiver is left registered for the tick or screen-on
        // broadcasts.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(Intent.ACTION_TIME_TICK)));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(Intent.ACTION_SCREEN_ON)));
    }

    @Test
    public void broadcastsWithoutAStoredTaskScheduleAndShowNothing() throws Exception {
        AppStarter.startMain();
        services(null);
        // Only the main screen is open, so no task is stored when these broadcasts arrive.
        broadcast("com.drabedex.timemanagement.START_TASK");
        broadcast("com.drabedex.timemanagement.PAUSE_TASK");
        assertNull(alarm());
        assertNull(notification());
        // Only the song is stopped; the timer service waits for a loaded task.
        assertTrue(services(ReceiverProvider.TIMER_SERVICE_ACTION).isEmpty());
        PowerManager.WakeLock lock = shadowOf((PowerManager) context().getSystemService(Context.POWER_SERVICE)).getLatestWakeLock();
        // No wake lock stays held after these broadcasts.
        assertFalse(lock.isHeld());
    }

    // The user's steps and the device's records.

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the program and opens the timer page of the task in the given list row. */
    public static ActivityController<FreeMainActivity> open(int row) {
        ActivityController<FreeMainActivity> main = AppStarter.startMain();
        openRow(main, row);
        return main;
    }

    public static void openRow(ActivityController<FreeMainActivity> main, int row) {
        // Clicking with a null view still passes the row's position and its adapter id to the
        // list's click listener.
        ListView list = (ListView) main.get().findViewById(android.R.id.list);
        list.performItemClick(null, row, list.getAdapter().getItemId(row));
        AppStarter.idle();
    }

    public static TimerFragment timer(FragmentActivity activity) {
        // Finds the timer page by the id of the container that holds the fragment.
        return (TimerFragment) activity.getSupportFragmentManager().findFragmentById(com.drabedex.timemanagement.lib.ResourceIds.etqr_waqDsxptpu);
    }

    public static void tap(FragmentActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after each step runs the work the click posted before the test reads the result.
        AppStarter.idle();
    }

    /** The user leaves the app with Home. */
    public static void leave(ActivityController<FreeMainActivity> main) {
        // userLeaving() before pause and stop acts out the callback order of pressing Home.
        main.userLeaving().pause().stop();
        AppStarter.idle();
    }

    public static void pass(long millis) {
        // Idling the main looper advances the simulated clock and runs every task that falls due
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The app's clock: its System.currentTimeMillis reads SystemClock.uptimeMillis here. */
    public static long now() {
        return SystemClock.uptimeMillis();
    }

    public static Notification notification() {
        // The app's notification has id 2048; this returns null when none is shown.
        return shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2048);
    }

    public static String text(int id) {
        return StringResources.getString(id, context());
    }

    /**
     * Returns the titles of the actions in the order the notification lists them.
     */
    public static List<String> actions(Notification notification) {
        List<String> titles = new ArrayList<String>();
        for (Notification.Action action : notification.actions) {
            titles.add(action.title.toString());
        }
        return titles;
    }

    public static int progress() {
        // Reads the progress value of the shown notification.
        return notification().extras.getInt(Notification.EXTRA_PROGRESS);
    }

    /** Taps the action of the shown notification with the given title. */
    public static void tapAction(int title) throws PendingIntent.CanceledException {
        // Sends the first action whose title equals the text of the given string id, then idles
        // the looper so the app handles it. If no title matches, it fails with the missing title.
        for (Notification.Action action : notification().actions) {
            if (action.title.toString().equals(text(title))) {
                action.actionIntent.send();
                AppStarter.idle();
                return;
            }
        }
        throw new AssertionError("No action " + text(title));
    }

    public static ScheduledAlarm alarm() {
        // Looks at the next scheduled alarm without removing it; returns null when none is
        // scheduled.
        return shadowOf((AlarmManager) context().getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
    }

    /** The device takes the alarm off its list and sends it. */
    public static void fireAlarm() throws PendingIntent.CanceledException {
        // Unlike alarm(), this removes the alarm from the schedule before sending its
        // PendingIntent.
        shadowOf((AlarmManager) context().getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation.send();
        AppStarter.idle();
    }

    public static void broadcast(String action) {
        // Idling after the broadcast lets the registered receivers handle it.
        context().sendBroadcast(new Intent(action));
        AppStarter.idle();
    }

    /** Takes the services started so far and keeps those with the action (all for null). */
    public static List<Intent> services(String action) {
        List<Intent> started = new ArrayList<Intent>();
        Intent intent;
        // Each read takes an intent off the queue, so later calls see only services started after
        // this one.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (action == null || action.equals(intent.getAction())) {
                started.add(intent);
            }
        }
        return started;
    }
}
