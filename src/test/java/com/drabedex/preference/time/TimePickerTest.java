/*
 * Builds the time-picker layout in the main activity after storing the system 12/24 setting, then
 * drives the picker four ways: keypad digits, a synthetic drag on the minute wheel, the AM/PM
 * button and the Now button. Each test reads back the wheel values, the minutes and the button
 * state.
 */
package com.drabedex.preference.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.drabedex.preference.LayoutResources;
import com.drabedex.preference.ViewIds;
import com.drabedex.timemanagement.AppStarter;
import com.drabedex.utils.time.Meridiem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Calendar;

/**
 * The time picker as the project's layout preference_dialog_timepicker places it, shown in the
 * program's main activity.
 */
@RunWith(RobolectricTestRunner.class)
public class TimePickerTest {
    private TimePicker show(String clock) {
        Activity activity = AppStarter.startMain().get();
        // The 12/24 setting is stored before the layout is inflated. The "24" tests expect the
        // AM/PM button to be gone.
        Settings.System.putString(activity.getContentResolver(), Settings.System.TIME_12_24, clock);
        View layout = activity.getLayoutInflater().inflate(LayoutResources.preference_dialog_timepicker, null);
        activity.setContentView(layout);
        AppStarter.idle();
        // The picker is the first child of the layout's root.
        return (TimePicker) ((ViewGroup) layout).getChildAt(0);
    }

    private static void type(TimePicker picker, int... keys) {
        for (int key : keys) {
            // Keys are found by id inside the picker's own keyboard view.
            picker.keyboard.findViewById(key).performClick();
        }
    }

    @Test
    public void typedDigitsSetTheTime() {
        TimePicker picker = show("24");
        // The digits 1, 7, 4, 5 read as 17:45.
        type(picker, ViewIds.key_1, ViewIds.key_7, ViewIds.key_4, ViewIds.key_5);
        assertEquals(17, picker.hourPicker.getValue());
        assertEquals(45, picker.getMinutes());
        assertEquals(View.GONE, picker.ampmButton.getVisibility());
    }

    @Test
    public void draggingAWheelByOneElementStepsItsValue() {
        TimePicker picker = show("24");
        picker.setMinutes(59);
        // Rounding the width up makes the drag cover at least one whole element.
        int width = (int) Math.ceil(picker.minutePicker.getElementWidth());
        long start = SystemClock.uptimeMillis();
        // The drag goes from two element widths to one: a move of one element to the left, with
        // all three events sharing one timestamp.
        touch(picker, start, MotionEvent.ACTION_DOWN, 2 * width);
        touch(picker, start, MotionEvent.ACTION_MOVE, width);
        touch(picker, start, MotionEvent.ACTION_UP, width);
        // A second of looper time lets the wheel settle, so its scroll offset is back to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the wheel runs round: 59 is followed by 0
        assertEquals(0, picker.getMinutes());
        assertEquals(0, picker.minutePicker.getScrollX());
    }

    private static void touch(TimePicker picker, long time, int action, int x) {
        picker.minutePicker.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, 10, 0));
    }

    @Test
    public void theAmPmButtonTogglesTheHalfOfTheDay() {
        final TimePicker picker = show("12");
        picker.setHour(15);
        // 15:00 in 12-hour mode shows hour 3 with PM.
        assertEquals(3, picker.hourPicker.getValue());
        assertEquals(Meridiem.getPmString(), picker.ampmButton.getText().toString());
        assertTrue(picker.isPm);
        // One-element arrays let the anonymous listener write results that the test reads
        // afterwards.
        final int[] clicks = new int[1];
        final boolean[] heardPm = new boolean[1];
        picker.setOnAmPmChangedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clicks[0]++;
                // isPm is read inside the listener, so heardPm shows whether it had already
                // flipped when the listener ran.
                heardPm[0] = picker.isPm;
            }
        });
        picker.ampmButton.performClick();
        assertEquals(Meridiem.getAmString(), picker.ampmButton.getText().toString());
        assertEquals(1, clicks[0]);
        assertFalse(heardPm[0]);
        // Index 0 is hour 1, so the selected index plus 1 gives the 12-hour value, here 3. With
        // isPm false after the toggle, toHour24(3, true) gives 3; after the second toggle,
        // toHour24(3, false) gives 15.
        assertEquals(3, Meridiem.toHour24(picker.hourPicker.getSelectedIndex() + 1, !picker.isPm));
        picker.ampmButton.performClick();
        assertTrue(heardPm[0]);
        assertEquals(15, Meridiem.toHour24(picker.hourPicker.getSelectedIndex() + 1, !picker.isPm));

        // In 24-hour mode the same time shows as hour 15, and the button is hidden.
        picker.set24TimeMode(true);
        // 3 PM shown in 24-hour form
        assertEquals(View.GONE, picker.ampmButton.getVisibility());
        assertEquals(15, picker.hourPicker.getValue());
    }

    @Test
    public void nowSetsTheCurrentTime() {
        TimePicker picker = show("24");
        picker.setHour(3);
        picker.setMinutes(7);
        Calendar before = Calendar.getInstance();
        picker.findViewById(ViewIds.timepicker_btnSetNow).performClick();
        Calendar after = Calendar.getInstance();
        int shown = (Integer) picker.hourPicker.getValue() * 60 + picker.getMinutes();
        // Readings taken before and after the click bracket it, so a minute ending during the
        // click still passes.
        assertTrue(shown == minuteOfDay(before) || shown == minuteOfDay(after));
    }

    private static int minuteOfDay(Calendar time) {
        return time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE);
    }
}
