/*
 * Robolectric tests that drive a task's timer page with the user steps shared from
 * TaskReceiverTest (open, tap, pass, leave), then read back the notification shown while the app
 * is in the background. Each test ends by tapping that notification through reopen, which builds a
 * new FreeMainActivity from the notification's content intent and checks the page it shows. The
 * tests share device state through the notification manager, the alarm manager and SessionPrefs.
 * Leaving has to come before any notification is read, and reopening clears it.
 */
package com.drabedex.timemanagement.lib.notification;

import static com.drabedex.timemanagement.receiver.TaskReceiverTest.LONG_TASK;
import static com.drabedex.timemanagement.receiver.TaskReceiverTest.SHORT_TASK;
import static com.drabedex.timemanagement.receiver.TaskReceiverTest.actions;
import static com.drabedex.timemanagement.receiver.TaskReceiverTest.alarm;
import static com.drabedex.timemanagement.receiver.TaskReceiverTest.context;
import static com.drabedex.timemanagement.receiver.TaskReceiverTest.fireAlarm;
import static com.drabedex.timemanagement.receiver.TaskReceiverTest.leave;
import static com.drabedex.timemanagement.receiver.TaskReceiverTest.notification;
import static com.drabedex.timemanagement.receiver.TaskReceiverTest.now;
import static com.drabedex.timemanagement.receiver.TaskReceiverTest.open;
import static com.drabedex.timemanagement.receiver.TaskReceiverTest.pass;
import static com.drabedex.timemanagement.receiver.TaskReceiverTest.progress;
import static com.drabedex.timemanagement.receiver.TaskReceiverTest.tap;
import static com.drabedex.timemanagement.receiver.TaskReceiverTest.text;
import static com.drabedex.timemanagement.receiver.TaskReceiverTest.timer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.view.View;

import com.drabedex.task.countdown.ResourceIds;
import com.drabedex.timemanagement.AppStarter;
import com.drabedex.timemanagement.free.FreeMainActivity;
import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.about.TimerFragment;
import com.drabedex.timemanagement.lib.session.Phase;
import com.drabedex.timemanagement.lib.session.SessionPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Leaving the timer page of a task and coming back to it through its notification. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.drabedex")
public class WorkoutNotificationTest {
    @Test
    public void leavingARunningTaskShowsItsProgressAndTheNotificationReopensItTicking() throws Exception {
        ActivityController<FreeMainActivity> main = open(LONG_TASK);
        tap(main.get(), ResourceIds.task_btnStart);
        // Idling the main looper for 5 s lets the page's one-second ticks run before the app is
        // left.
        pass(5000);
        leave(main);

        assertEquals(Phase.Work, SessionPrefs.getPhase(context()));
        Notification running = notification();
        // Masking with the flag checks only that this bit is set, whatever other flags the
        // notification carries.
        assertEquals(Notification.FLAG_ONGOING_EVENT, running.flags & Notification.FLAG_ONGOING_EVENT);
        assertEquals(Arrays.asList(text(ResourceIdConstants.tmv_PAUSE), text(ResourceIdConstants.tmv_STOP)), actions(running));
        assertEquals(3300000, running.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        // The range allows the stored start to be rounded up to the next second, so 5 s of running
        // reads 5000 to 6000.
        assertTrue(progress() >= 5000 && progress() <= 6000);

        // 10 more seconds pass in the background, so the reopened page should stand at 5 + 10 = 15
        // s, or up to one second past it.
        pass(10000);
        FreeMainActivity reopened = reopen(running).get();
        // Opening the page from the notification removes the notification.
        assertNull(notification());
        TimerFragment page = timer(reopened);
        long position = page.elapsedInPage;
        // The page goes on from the stored start, rounded up to a second, its first tick a second later.
        assertTrue(position >= 15000 && position <= 16000);
        // After two more one-second ticks the position has moved by exactly 2000, so the page
        // counts whole seconds from where it resumed.
        pass(2000);
        assertEquals(position + 2000, page.elapsedInPage);
    }

    @Test
    public void aStoppedTaskStaysStoppedWhenLeftAndStartsItsPartFromTheBeginning() throws Exception {
        ActivityController<FreeMainActivity> main = open(SHORT_TASK);
        leave(main);
        // A task that was never started leaves no notification behind.
        assertNull(notification());

        // restart().resume() brings the same activity back to the foreground without creating a
        // new one.
        main.restart().resume();
        tap(main.get(), ResourceIds.task_btnStart);
        leave(main);
        // Fired while the app is away, the alarm ends the 15 s work part.
        fireAlarm();
        // The part ended in the background: the break waits for Start, through a visit to the page.
        ActivityController<FreeMainActivity> page = reopen(notification());
        leave(page);
        // Leaving a break that has not been started shows no notification, just as with a task
        // that was never started.
        assertNull(notification());
        page.restart().resume();
        tap(page.get(), ResourceIds.task_btnStart);
        // Start schedules the whole 5 s break from now, not what was left of it.
        assertEquals(now() + 5000, alarm().triggerAtTime);
    }

    @Test
    public void aPausedTaskKeepsItsPositionInTheNotificationAndWhenReopened() throws Exception {
        ActivityController<FreeMainActivity> main = open(SHORT_TASK);
        tap(main.get(), ResourceIds.task_btnStart);
        pass(5000);
        tap(main.get(), ResourceIds.task_btnPause);
        leave(main);
        // The paused position is stored in SessionPrefs and allows the same one-second rounding as
        // a running task.
        long position = SessionPrefs.getSavedTime(context());
        assertTrue(position >= 5000 && position <= 6000);

        Notification paused = notification();
        assertEquals(Arrays.asList(text(ResourceIdConstants.tmv_RESUME), text(ResourceIdConstants.tmv_STOP)), actions(paused));
        // The paused notification's progress maximum reads 0, unlike the running case.
        assertEquals(0, paused.extras.getInt(Notification.EXTRA_PROGRESS_MAX));

        // 30 s pass while paused; the position checked after reopening must not include them.
        pass(30000);
        FreeMainActivity reopened = reopen(paused).get();
        assertEquals(position, timer(reopened).elapsedInPage);
        // The Start button is visible on the reopened page, so the task is waiting to be resumed.
        assertEquals(View.VISIBLE, reopened.findViewById(ResourceIds.task_btnStart).getVisibility());
        pass(3000);
        // A further 3 s leave the position unchanged, so the page does not tick while paused.
        assertEquals(position, timer(reopened).elapsedInPage);
    }

    /** Taps the notification: it opens a new FreeMainActivity with the task id. */
    private static ActivityController<FreeMainActivity> reopen(Notification notification) {
        // The PendingIntent's shadow gives back the Intent it wraps without sending it.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(FreeMainActivity.class.getName(), intent.getComponent().getClassName());
        // -1 is the default for a missing extra, so this fails both when the task id is absent and
        // when it is not positive.
        assertTrue(intent.getLongExtra(TimerFragment.TASK_ID_KEY, -1) > 0);
        // setup() runs the activity through create, start and resume, the way tapping the
        // notification would launch it.
        ActivityController<FreeMainActivity> activity = Robolectric.buildActivity(FreeMainActivity.class, intent).setup();
        AppStarter.idle();
        return activity;
    }
}
