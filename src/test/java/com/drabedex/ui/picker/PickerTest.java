/*
 * Robolectric tests that open a new task's cycle count dialog from the free main activity and
 * drive its wheel picker with synthetic touches, keyboard key clicks and main-looper time. The
 * setup method leaves the activity, the shown dialog, its picker and the keyboard view in fields
 * that every helper and test reads. touch, tap and drag build motion events on the picker's
 * vertical middle, and run advances the paused main looper so animations and timeouts play out.
 * The last tests build the timer's wheels, a CustomDialog and a duration string on their own.
 */
package com.drabedex.ui.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabedex.preference.LayoutResources;
import com.drabedex.preference.time.Timer;
import com.drabedex.timemanagement.AppStarter;
import com.drabedex.timemanagement.free.FreeMainActivity;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.theme.ComponentProvider;
import com.drabedex.ui.picker.keyboard.KeyboardController;
import com.drabedex.ui.picker.number.NumberPicker;
import com.drabedex.view.CustomDialog;
import com.drabedex.view.ViewIds;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The wheel picker and its keyboard as the task settings host them: the cycle count dialog
 * (NumberPickerPreference, 2..10) of a new task; also the timer's wheels, the dialog and the
 * durations these controls share.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    private FreeMainActivity main;
    private Dialog dialog;
    private NumberPicker picker;
    private View keyboard;

    @Before
    public void openCountDialog() {
        main = AppStarter.startMain().get();
        main.findViewById(ResourceIds.uaqqrCalausgjLkjl_jxaAdv).performClick();
        // Each click is followed by idle so the work it posts runs before the next view lookup.
        AppStarter.idle();
        main.findViewById(ResourceIds.countPreference)
                .findViewById(com.drabedex.preference.ViewIds.preference_layOuterContainer).performClick();
        AppStarter.idle();
        // getLatestDialog returns the most recently shown dialog, so this must come after the
        // preference click has been idled.
        dialog = ShadowDialog.getLatestDialog();
        picker = (NumberPicker) dialog.findViewById(com.drabedex.preference.ViewIds.prfNumberPicker_pckNumber);
        keyboard = picker.getPickerInput().keyboard.view;
    }

    private void touch(int action, float x, long time) {
        // Down time and event time are the same value, the y is half the picker's height, and meta
        // state is 0; recycle hands the event back to the pool, so e is not touched afterwards.
        MotionEvent e = MotionEvent.obtain(time, time, action, x, picker.getHeight() / 2f, 0);
        picker.dispatchTouchEvent(e);
        e.recycle();
    }

    private void tap(float x) {
        // Down and up share one timestamp, so each tap takes no time and two calls in a row fall
        // inside the double-tap timeout.
        long now = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, x, now);
        touch(MotionEvent.ACTION_UP, x, now);
    }

    private void key(int id) {
        keyboard.findViewById(id).performClick();
    }

    private KeyboardController controller() {
        return picker.getPickerInput().keyboard;
    }

    private static void run(int millis) {
        // idleFor moves the paused looper's clock forward and runs every task due in that span,
        // which also moves SystemClock.uptimeMillis on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Drags from the middle by dx over the given time in steps of 10 ms, then lets go. */
    private void drag(float dx, int millis) {
        float x = picker.getWidth() / 2f;
        long start = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, x, start);
        // drag(dx, 1000) makes 100 moves 10 ms apart, the i-th at x + dx * i / 100, while drag(dx,
        // 20) makes only 2, a fast flick; below 10 ms there are no moves and the up lands straight
        // at x + dx.
        int steps = millis / 10;
        for (int i = 1; i <= steps; i++) {
            run(10);
            touch(MotionEvent.ACTION_MOVE, x + dx * i / steps, SystemClock.uptimeMillis());
        }
        touch(MotionEvent.ACTION_UP, x + dx, SystemClock.uptimeMillis());
    }

    @Test
    public void aDoubleTapAndADigitKeySetTheCount() {
        PickerElement before = picker.getSelected();
        float x = picker.getWidth() / 2f;
        tap(x);
        tap(x);
        // Two taps at the same point hand keyboard focus to the picker's input.
        assertSame(picker.getPickerInput(), controller().focus.current);

        key(ViewIds.key_7);
        assertEquals(7, picker.getValue());
        assertFalse(before.selected);
        assertTrue(picker.getSelected().selected);
        AppStarter.click(dialog, true);

        // The positive button writes the typed count to the default shared preferences and the
        // summary shows it.
        assertEquals(7, PreferenceManager.getDefaultSharedPreferences(main).getInt("g", 0));
        TextView summary = (TextView) main.findViewById(ResourceIds.countPreference).findViewById(android.R.id.summary);
        assertTrue(summary.getText().toString().startsWith("7"));
    }

    @Test
    public void onlyTwoNearTapsWithinTheTimeoutStartTyping() {
        // Farther apart than the double-tap slop (100 dp).
        tap(-100);
        tap(100);
        assertNull(controller().focus.current);

        // Waiting past the double-tap timeout means the next tap cannot pair with the earlier one,
        // even at the same x.
        run(Picker.doubleTapTimeout + 100);
        tap(100);
        assertNull(controller().focus.current);
    }

    @Test
    public void aSlowDragMovesOneElementAndSnapsBack() {
        int before = picker.getSelectedIndex();
        drag(-picker.getElementWidth() * 1.3f, 1000);
        // The wheel holds the nine counts 2..10, so the index wraps modulo 9; while the snap
        // animation has not run, the scroll offset is still nonzero.
        assertEquals((before + 1) % 9, picker.getSelectedIndex());
        assertNotEquals(0, picker.getScrollX());

        run(1000);
        assertEquals(0, picker.getScrollX());
        assertEquals((before + 1) % 9, picker.getSelectedIndex());
    }

    @Test
    public void aFlingRunsOnAndComesToRest() {
        int before = picker.getSelectedIndex();
        // Less than one element width in 20 ms leaves the selection unchanged at release; only the
        // following fling moves it.
        drag(picker.getElementWidth() * 0.9f, 20);
        assertEquals(before, picker.getSelectedIndex());

        run(3000);
        assertEquals(0, picker.getScrollX());
        assertNotEquals(before, picker.getSelectedIndex());
    }

    @Test
    public void backAndNextMoveTheCursorWithinTheEntry() {
        tap(picker.getWidth() / 2f);
        tap(picker.getWidth() / 2f);
        key(ViewIds.key_5);
        key(ViewIds.key_back);
        key(ViewIds.key_3);
        // 5 then back then 3 leaves 3 as the entry.
        assertEquals(3, picker.getValue());

        key(ViewIds.key_back);
        key(ViewIds.key_next);
        key(ViewIds.key_0);
        // 10 is the top of the 2..10 range.
        assertEquals(10, picker.getValue());
    }

    @Test
    public void typedValuesKeepToTheLimits() {
        tap(picker.getWidth() / 2f);
        tap(picker.getWidth() / 2f);
        key(ViewIds.key_9);
        key(ViewIds.key_9);
        // 9 then 9 is held to the upper limit 10.
        assertEquals(10, picker.getValue());
        // The entry is full: focus has left the picker, and the next digit starts a new entry.
        assertNull(controller().focus.current);

        key(ViewIds.key_1);
        assertSame(picker.getPickerInput(), controller().focus.current);
        // A lone 1 is raised to the lower limit 2.
        assertEquals(2, picker.getValue());
    }

    @Test
    public void typingPassesOverAHiddenWheelToTheNextOne() {
        // The timer's hour, minute and second wheels share one keyboard; the hour wheel is hidden
        // after it joined it.
        ViewGroup layout = (ViewGroup) main.getLayoutInflater().inflate(LayoutResources.preference_dialog_timer, null);
        main.setContentView(layout);
        AppStarter.idle();
        // The Timer is taken as the inflated layout's first child; with the hour wheel gone, 4 and
        // 5 fill the minutes and 3 and 0 the seconds.
        Timer timer = (Timer) layout.getChildAt(0);
        timer.hourPicker.setVisibility(View.GONE);
        for (int id : new int[] {ViewIds.key_4, ViewIds.key_5, ViewIds.key_3, ViewIds.key_0}) {
            timer.keyboard.findViewById(id).performClick();
        }
        assertEquals(45, timer.getMinutes());
        assertEquals(30, timer.getSeconds());
    }

    @Test
    public void aDialogBuiltAgainReportsItsResultAgain() {
        List<Boolean> results = new ArrayList<Boolean>();
        CustomDialog custom = new CustomDialog(ComponentProvider.getInstance(main).getFont(), main);
        custom.resultListener = results::add;
        for (int i = 0; i < 2; i++) {
            // create runs twice on the same CustomDialog, and each round's positive click must
            // reach resultListener again.
            Dialog shown = custom.create(null);
            shown.show();
            AppStarter.click(shown, true);
        }
        assertEquals(Arrays.asList(true, true), results);
    }

    @Test
    public void hundredthsOfASecondShowTwoDigits() {
        // 65050 ms is 1 minute, 5 seconds and 50 ms, and 50 ms is 5 hundredths, shown as 05.
        assertEquals("01:05:05", com.drabedex.utils.time.Duration.formatMillis(65050));
    }
}
