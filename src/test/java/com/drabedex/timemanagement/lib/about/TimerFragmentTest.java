/*
 * Drives the timer page of the main activity with Robolectric's paused main looper. Time moves in
 * one-second idles, and a stage's alarm is fired by hand where a test needs it. openFirstTask
 * fills the controller, activity and fragment fields that the helpers read, so each test first
 * runs it or assigns those fields itself. Results come from the page's text views, its pager and
 * public fields, the shadowed alarm manager, and the services the application started. Worked
 * timings follow the first task's 15 s work and 5 s break stages.
 */
package com.drabedex.timemanagement.lib.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.PendingIntent;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drabedex.task.countdown.ResourceIds;
import com.drabedex.task.countdown.state.TaskStatePrefs;
import com.drabedex.timemanagement.AboutActivity;
import com.drabedex.timemanagement.AppStarter;
import com.drabedex.timemanagement.free.FreeMainActivity;
import com.drabedex.timemanagement.lib.AppResources;
import com.drabedex.timemanagement.lib.control.TaskCountDown;
import com.drabedex.timemanagement.lib.navigation.NavigationState;
import com.drabedex.timemanagement.lib.session.Phase;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The timer page, reached from the task list: the first stored task has 3 cycles of 15 s work and
 * 5 s break with the last break left out (5 stages, 55 s).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.drabedex")
public class TimerFragmentTest {
    /**
     * Kept so a test can pause and stop the first activity before building another.
     */
    private ActivityController<FreeMainActivity> controller;
    private FreeMainActivity main;
    /**
     * Fetched again whenever a new activity is built, since each one holds its own fragment.
     */
    private TimerFragment timer;

    private void openFirstTask() {
        controller = AppStarter.startMain();
        main = controller.get();
        // The first visible ListView in the window is the task list.
        ListView list = find(main.getWindow().getDecorView(), ListView.class);
        // The item id is passed as the adapter reports it, as a real click would.
        list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
        AppStarter.idle();
        timer = shownTimer();
    }

    private TimerFragment shownTimer() {
        return (TimerFragment) main.getSupportFragmentManager()
                .findFragmentById(com.drabedex.timemanagement.lib.ResourceIds.etqr_waqDsxptpu);
    }

    /**
     * Clicks, then idles so posted UI updates are in place before asserting.
     */
    private void press(int id) {
        button(id).performClick();
        AppStarter.idle();
    }

    private View button(int id) {
        return timer.getView().findViewById(id);
    }

    /** One second at a time: each tick is posted a second after the one before ran. */
    private static void tick(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private String text(int id) {
        return ((TextView) timer.getView().findViewById(id)).getText().toString();
    }

    private String time() {
        return text(com.drabedex.timemanagement.lib.ResourceIds.ltaoEieu_hbiEpcgkxlTbeadTwqtVenlw);
    }

    private String stage() {
        return text(com.drabedex.timemanagement.lib.ResourceIds.ltaoEieu_hbiPetkVttyr);
    }

    /** The last sound the page asked the sound service to play, or null. */
    private static Intent lastPlayedSong() {
        Intent played = null;
        Intent next;
        // Empties the whole queue of started services and keeps the last play request; this also
        // clears earlier starts, so calling it before an event leaves only what that event starts.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if ("com.drabedex.timemanagement.ACTION_PLAYSONG".equals(next.getAction())) {
                played = next;
            }
        }
        return played;
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
    }

    private void alarmFires() {
        try {
            // Sends the PendingIntent of the next scheduled alarm, as the system would at its
            // time; a cancelled intent fails the test.
            alarms().getNextScheduledAlarm().operation.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        AppStarter.idle();
    }

    private TaskCountDown dial() {
        // The first visible dial inside the pager, searched depth first.
        return find(timer.pager, TaskCountDown.class);
    }

    @Test
    public void startRunsToTheFirstStageChange() {
        openFirstTask();
        // Before Start the page shows the first stage: 0:00 of the 55 s total and cycle 1 of 3.
        assertEquals("ltao_DeekTehv", text(com.drabedex.timemanagement.lib.ResourceIds.ltaoEieu_hbiNeovVttyr));
        assertEquals("0:00/0:55", time());
        assertEquals("1/3", stage());
        // Five pages: three work stages and the two breaks between them.
        assertEquals(5, timer.pager.getAdapter().getCount());
        // Previous is disabled on the first stage.
        assertFalse(button(ResourceIds.task_btnPrevious).isEnabled());

        press(ResourceIds.task_btnStart);
        // The first Start also opens the about screen.
        assertEquals(AboutActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, button(ResourceIds.task_btnPause).getVisibility());
        tick(10);
        assertEquals("0:10/0:55", time());
        // The bar counts milliseconds of the whole run, so 10 s gives 10000.
        assertEquals(10000, ((ProgressBar) timer.getView().findViewById(
                com.drabedex.timemanagement.lib.ResourceIds.ltaoEieu_pegPvqxjxaw)).getProgress());
        // The dial counts whole seconds of the current stage: 10 of the 15 s work stage.
        assertEquals(10, dial().getPosition());
        assertEquals(15, dial().getMaxPosition());
        // Drawing into an offscreen bitmap only has to finish without an error.
        dial().draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        // No end dialog is shown before the stage is over.
        assertNull(AppStarter.dialog(main, "b"));
        // Called for its side effect, so the later check sees only the sound started at the
        // stage's end.
        lastPlayedSong();

        // The stage's alarm fires at its end, as on the device, and marks the task stopped.
        tick(5);
        // At 15 s the alarm is sent by hand, and one more tick passes before the dialog is looked
        // for.
        alarmFires();
        tick(1);
        Dialog done = AppStarter.dialog(main, "b");
        assertNotNull(done);
        // The end dialog names the work stage's sound, here the value stored for the first task.
        assertEquals("defaultWorkSongPath", find(done.getWindow().getDecorView(), TextView.class, "defaultWorkSongPath").getText().toString());
        assertNotNull(lastPlayedSong());
        assertEquals(View.VISIBLE, button(ResourceIds.task_btnStart).getVisibility());

        // Confirming stops the sound and goes on to the break stage, once.
        AppStarter.click(done, true);
        // The first service started after confirming is the stop request.
        assertEquals("com.drabedex.timemanagement.ACTION_STOPSONG",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
        // currentPage counts from 1 and the pager's item from 0, so page 2 is item 1, the first
        // break.
        assertEquals(2, timer.currentPage);
        assertEquals(1, timer.pager.getCurrentItem());
        assertEquals(Phase.Break, timer.mode);
        // The break starts after the 15 s of work, and the cycle count stays 1 until the next work
        // stage.
        assertEquals("0:15/0:55", time());
        assertEquals("1/3", stage());

        // The second Start does not open the about screen again; the break runs to its end.
        press(ResourceIds.task_btnStart);
        assertNull(shadowOf(main).getNextStartedActivity());
        // Six ticks pass the 5 s break without the alarm being sent by hand.
        tick(6);
        Dialog breakDone = AppStarter.dialog(main, "b");
        assertNotNull(find(breakDone.getWindow().getDecorView(), TextView.class, "defaultBreakSongPath"));
        AppStarter.click(breakDone, true);
        // Page 3 is the second work stage, so the cycle shown becomes 2.
        assertEquals(3, timer.currentPage);
        assertEquals("2/3", stage());
        assertEquals(Phase.Work, timer.mode);
    }

    @Test
    public void pauseKeepsThePlaceAndStopResetsTheStage() {
        openFirstTask();
        // Two Next presses reach item 2, the second work stage, which starts at 15 + 5 = 20 s.
        press(ResourceIds.task_btnNext);
        press(ResourceIds.task_btnNext);
        press(ResourceIds.task_btnStart);
        tick(4);
        // 20 s before the stage plus 4 s run.
        assertEquals("0:24/0:55", time());

        press(ResourceIds.task_btnPause);
        tick(3);
        assertEquals("0:24/0:55", time());
        assertEquals(View.VISIBLE, button(ResourceIds.task_btnStart).getVisibility());
        // Pausing cancels the stage's alarm.
        assertNull(alarms().getNextScheduledAlarm());

        // The stage's end is scheduled for what is left of it.
        press(ResourceIds.task_btnStart);
        // The app's System.currentTimeMillis follows Robolectric's clock (instrumentedPackages).
        long left = alarms().getNextScheduledAlarm().triggerAtTime - SystemClock.uptimeMillis();
        // 11 s is what remains of the 15 s stage after 4 s; the difference is rounded to whole
        // seconds.
        assertEquals(11, Math.round(left / 1000.0));
        tick(2);
        assertEquals("0:26/0:55", time());

        // Stop while running rewinds the stage; a second Stop goes back to the first stage.
        press(ResourceIds.task_btnStop);
        // The first Stop rewinds to the start of the current stage at 20 s and stays on page 3,
        // and the clock no longer moves.
        assertEquals("0:20/0:55", time());
        assertEquals(3, timer.currentPage);
        tick(3);
        assertEquals("0:20/0:55", time());
        press(ResourceIds.task_btnStop);
        // The second Stop goes back to 0:00 and item 0.
        assertEquals("0:00/0:55", time());
        assertEquals(0, timer.pager.getCurrentItem());
    }

    @Test
    public void previousAndNextMoveOneStageAndHoldingMovesOnUntilRelease() {
        openFirstTask();
        press(ResourceIds.task_btnNext);
        assertEquals(1, timer.pager.getCurrentItem());
        // Item 1 is the first break, starting after 15 s of work.
        assertEquals("0:15/0:55", time());
        assertTrue(button(ResourceIds.task_btnPrevious).isEnabled());

        press(ResourceIds.task_btnPrevious);
        assertEquals(0, timer.pager.getCurrentItem());
        assertFalse(button(ResourceIds.task_btnPrevious).isEnabled());

        // Holding Next runs to the last stage, where Next disables; holding Previous runs back.
        hold(ResourceIds.task_btnNext);
        // The 2 s hold repeats Next up to item 4, which starts at 15 + 5 + 15 + 5 = 40 s, and Next
        // then disables.
        assertEquals(4, timer.pager.getCurrentItem());
        assertEquals("0:40/0:55", time());
        assertFalse(button(ResourceIds.task_btnNext).isEnabled());

        hold(ResourceIds.task_btnPrevious);
        assertEquals(0, timer.pager.getCurrentItem());
        assertEquals("0:00/0:55", time());

        // A hold just past the long press moves one stage; letting go adds no click.
        long shortHold = ViewConfiguration.getLongPressTimeout() + 50;
        // Just past the long-press timeout gives exactly one step, 0 to 1, and later 3 back to 2,
        // so the release adds no click of its own.
        hold(ResourceIds.task_btnNext, shortHold);
        assertEquals(1, timer.pager.getCurrentItem());
        press(ResourceIds.task_btnNext);
        press(ResourceIds.task_btnNext);
        hold(ResourceIds.task_btnPrevious, shortHold);
        assertEquals(2, timer.pager.getCurrentItem());
    }

    /** As a tap on Next or Previous does, a hold while running schedules the end of the stage reached. */
    @Test
    public void holdingWhileRunningSchedulesTheStageReached() {
        // Two seconds into the first work stage, so a carried-over remainder would show in the
        // alarm times.
        openFirstTask();
        press(ResourceIds.task_btnStart);
        tick(2);
        long shortHold = ViewConfiguration.getLongPressTimeout() + 50;
        hold(ResourceIds.task_btnNext, shortHold);
        assertEquals(Phase.Break, timer.mode);
        // The break reached by the hold is scheduled for its full 5 s.
        assertEquals(5, secondsToAlarm());
        hold(ResourceIds.task_btnPrevious, shortHold);
        assertEquals(Phase.Work, timer.mode);
        // Going back schedules the whole 15 s work stage again; the 2 s already run are not
        // deducted.
        assertEquals(15, secondsToAlarm());
    }

    private long secondsToAlarm() {
        // Time from now to the next alarm, rounded to whole seconds.
        return Math.round((alarms().getNextScheduledAlarm().triggerAtTime - SystemClock.uptimeMillis()) / 1000.0);
    }

    private void hold(int id) {
        // 2000 ms is long enough to step through all five stages in either direction.
        hold(id, 2000);
    }

    /** Puts a finger on the button, keeps it there for the given time, then lets go. */
    private void hold(int id, long millis) {
        View view = button(id);
        // Down and up go straight to the button; the looper idles in between so the long-press and
        // repeat callbacks run on the test clock.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        AppStarter.idle();
    }

    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        // Both event times are now, at (1, 1) with no meta state, which lies inside the button.
        return MotionEvent.obtain(now, now, action, 1, 1, 0);
    }

    /** The dial is taken off the screen and put back, as a parent may do with its views. */
    @Test
    public void theDialDrawsAgainAfterItReturnsToTheScreen() {
        openFirstTask();
        TaskCountDown dial = dial();
        ViewGroup parent = (ViewGroup) dial.getParent();
        // Detaches the dial from the window and attaches it again before measuring and drawing.
        parent.removeView(dial);
        parent.addView(dial);
        AppStarter.idle();
        // Spec 0 is UNSPECIFIED with size 0 on both sides, so the dial chooses its own size, here
        // 200 px wide.
        dial.measure(0, 0);
        dial.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        assertEquals(200, dial.getMeasuredWidth());
    }

    /** No stage is shorter than a second, so only a dial not yet given a position shows 0 of 0. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDialWithoutAPositionDrawsItsNeedleUpright() {
        // Native graphics mode gives real pixel values in the bitmaps compared below.
        Context context = RuntimeEnvironment.getApplication();
        Bitmap drawn = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // A dial built with no attributes and never given a position.
        new TaskCountDown(context, null).draw(new Canvas(drawn));
        Bitmap needle = BitmapFactory.decodeResource(context.getResources(), AppResources.lf_gvccda_tgzktvkl_hbe);
        // One pixel of the drawn dial must equal the same pixel of the needle image, which holds
        // only if the needle is drawn unrotated.
        assertEquals(needle.getPixel(4, 40), drawn.getPixel(4, 40));
    }

    @Test
    public void theRunEndsCompletedAfterTheLastStage() {
        openFirstTask();
        // Four rounds move from page 1 to page 5; 16 ticks outlast the longest stage, 15 s.
        for (int stage = 1; stage < 5; stage++) {
            press(ResourceIds.task_btnStart);
            tick(16);
            AppStarter.click(AppStarter.dialog(main, "b"), true);
        }
        assertEquals(5, timer.currentPage);
        assertEquals("3/3", stage());
        // Empties the service queue so the check below sees only the completion sound.
        lastPlayedSong();
        press(ResourceIds.task_btnStart);
        tick(16);
        // The run ends at the full 55 s and the mode becomes Completed.
        assertEquals("0:55/0:55", time());
        assertEquals(Phase.Completed, timer.mode);
        Dialog end = AppStarter.dialog(main, "b");
        assertNotNull(find(end.getWindow().getDecorView(), TextView.class, "defaultCompleteSongPath"));
        assertNotNull(lastPlayedSong());
        AppStarter.click(end, true);
        // Confirming the end keeps the last page and shows Start again.
        assertEquals(5, timer.currentPage);
        assertEquals(View.VISIBLE, button(ResourceIds.task_btnStart).getVisibility());
    }

    @Test
    public void aRunningTaskReopensWhereItWas() {
        openFirstTask();
        press(ResourceIds.task_btnNext);
        press(ResourceIds.task_btnNext);
        press(ResourceIds.task_btnStart);
        tick(3);
        // Pause and stop only; the first activity is not destroyed before the second starts.
        controller.pause().stop();

        // The launcher's next start finds the stored task and goes on with it.
        main = Robolectric.buildActivity(FreeMainActivity.class).setup().get();
        AppStarter.idle();
        timer = shownTimer();
        // Item 2 is the second work stage, shown as 2/3, with Pause visible as the run goes on.
        assertEquals(2, timer.pager.getCurrentItem());
        assertEquals("2/3", stage());
        assertEquals(Phase.Work, timer.mode);
        assertEquals(View.VISIBLE, button(ResourceIds.task_btnPause).getVisibility());
        // Three seconds run, rounded up to a whole second by the alarm's record of the part.
        long reopened = timer.pageStartTime;
        // pageStartTime is in ms of the whole run: 20 s before the stage plus the 3 s run gives
        // 23000 to 24000.
        assertTrue(reopened >= 23000 && reopened <= 24000);
        tick(2);
        // Once running again, each tick adds exactly 1000 ms.
        assertEquals(reopened + 2000, timer.pageStartTime);
    }

    @Test
    public void aRingingCallPausesTheRun() {
        openFirstTask();
        press(ResourceIds.task_btnStart);
        tick(4);
        TelephonyManager phone = (TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE);
        // The shadowed phone reports a ringing call, and the idle lets the app react to it.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        AppStarter.idle();
        assertTrue(TaskStatePrefs.isPaused(main));
        assertNull(alarms().getNextScheduledAlarm());
        tick(3);
        // The time stays at 4 s while paused.
        assertEquals("0:04/0:55", time());

        // Read before Start so the new alarm can be compared with this moment exactly.
        long resumed = SystemClock.uptimeMillis();
        press(ResourceIds.task_btnStart);
        // The alarm is set for the 11 s left of the 15 s stage.
        assertEquals(resumed + 11000, alarms().getNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void aTaskWithoutTheFlagEndsWithABreak() {
        AppStarter.startMain();
        // A second activity opens task 3 straight from its intent instead of from the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeMainActivity.class)
                .putExtra(TimerFragment.TASK_ID_KEY, 3L);
        main = Robolectric.buildActivity(FreeMainActivity.class, intent).setup().get();
        AppStarter.idle();
        timer = shownTimer();
        // Four pages: two cycles of work and break with the final break kept; the total is 7200000
        // ms, two hours.
        assertEquals(4, timer.pager.getAdapter().getCount());
        assertEquals(7200000, timer.totalTime);
        for (int i = 0; i < 3; i++) {
            press(ResourceIds.task_btnNext);
        }
        // Three Next presses reach item 3, the second cycle's break, shown as 2/2.
        assertEquals("2/2", stage());
        assertEquals(Phase.Break, timer.mode);
    }

    @Test
    public void anUnknownTaskIdShowsTheMessageAndEndsThePage() {
        AppStarter.startMain();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeMainActivity.class)
                .putExtra(TimerFragment.TASK_ID_KEY, 999L);
        // With no stored task for id 999, the new activity is already finishing once setup
        // returns.
        FreeMainActivity other = Robolectric.buildActivity(FreeMainActivity.class, intent).setup().get();
        assertTrue(other.isFinishing());
        assertEquals("wkz_TlscDsjxymvzggWefytFkirs", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backWhileRunningAsksBeforeLeaving() {
        openFirstTask();
        press(ResourceIds.task_btnStart);
        tick(3);
        // Back while running shows a question dialog instead of leaving.
        main.onBackPressed();
        Dialog ask = AppStarter.dialog(main, "h");
        assertNotNull(ask);
        // Declining keeps the run going: 3 s before plus 2 s after gives 0:05, and the navigation
        // state stays 2.
        AppStarter.click(ask, false);
        tick(2);
        assertEquals("0:05/0:55", time());
        assertEquals(2, NavigationState.getCurrent());

        main.onBackPressed();
        // Accepting leaves the page, sets the navigation state to 0, stores the task as stopped
        // and cancels its alarm.
        AppStarter.click(AppStarter.dialog(main, "h"), true);
        assertEquals(0, NavigationState.getCurrent());
        assertFalse(main.getSupportFragmentManager().findFragmentById(
                com.drabedex.timemanagement.lib.ResourceIds.etqr_waqDsxptpu) instanceof TimerFragment);
        assertTrue(TaskStatePrefs.isStopped(main));
        assertNull(alarms().getNextScheduledAlarm());
        // The task opens afresh, and Back on the stopped page leaves it without asking.
        openAgain();
    }

    private void openAgain() {
        ListView list = find(main.getWindow().getDecorView(), ListView.class);
        // Reopens the first row of the list shown after leaving.
        list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
        AppStarter.idle();
        timer = shownTimer();
        assertEquals("0:00/0:55", time());
        main.onBackPressed();
        // Back on a stopped page leaves without a dialog.
        assertNull(AppStarter.dialog(main, "h"));
        assertEquals(0, NavigationState.getCurrent());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Without a text filter this returns the first visible view of the type.
        return find(view, type, null);
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        // A view matches only if visible; with a text given it is cast to TextView, so the type
        // must be a TextView or a subclass of it.
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE
                && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        // Children are searched depth first and in order, even below a hidden group, since
        // visibility is checked on each view alone.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
