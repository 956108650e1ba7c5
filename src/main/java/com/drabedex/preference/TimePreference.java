/*
 * Keeps an hour and a minute for one preference key, loads and saves them in prefs under key +
 * "_hour_" and key + "_minutes_", and shows them as the summary. setKey loads the stored values.
 * onBindDialogView pushes them into the TimePicker in the dialog. On a positive result,
 * onDialogResult reads the picker back, saves the values, notifies the listeners and refreshes the
 * summary. timePicker stays null until a dialog is bound.
 */
package com.drabedex.preference;

import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.LinearLayout;

import com.drabedex.preference.time.OnTimeSetListener;
import com.drabedex.preference.time.TimePicker;
import com.drabedex.utils.time.Meridiem;
import com.drabedex.view.DialogBindListener;

import java.util.Calendar;

@Deprecated
public class TimePreference extends DialogPreference implements DialogBindListener {

    ////////////////////////// Fields ///////////////////////////

    protected int hour;
    protected int minutes;
    protected OnTimeSetListener listener;
    /**
     * Null until onBindDialogView runs; setHour and setMinutes update the picker only once it is
     * set.
     */
    protected TimePicker timePicker;

    ////////////////////////// DialogPreference ///////////////////////////

    @Override
    public void setKey(String key) {
        super.setKey(key);
        if (!TextUtils.isEmpty(this.key)) {
            Calendar now = Calendar.getInstance();
            // The default is one minute ahead; Calendar.add carries the overflow, so 23:59 gives
            // hour 0 and minute 0.
            now.add(Calendar.MINUTE, 1);
            // Each setter redraws the summary, so between these two calls the summary shows the
            // new hour with the old minutes.
            setHour(prefs.getInt(this.key + "_hour_", now.get(Calendar.HOUR_OF_DAY)));
            setMinutes(prefs.getInt(this.key + "_minutes_", now.get(Calendar.MINUTE)));
        }
    }

    ////////////////////////// DialogBindListener ///////////////////////////

    @Override
    public final void onBindDialogView(View view) {
        // Requires the dialog root to be a LinearLayout whose first child is a TimePicker;
        // otherwise the casts throw ClassCastException.
        timePicker = (TimePicker) ((LinearLayout) view).getChildAt(0);
        timePicker.setHour(hour);
        timePicker.setMinutes(minutes);

        // Keyboard visibility is read from the default shared preferences, not prefs, under key +
        // "_showKeyboard", and the keyboard is shown when that value is unset.
        boolean showKeyboard = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean(key + "_showKeyboard", true);
        timePicker.keyboard.setVisibility(showKeyboard ? View.VISIBLE : View.GONE);
        if (theme != null) {
            timePicker.setStyle(theme);
        }
    }

    @Override
    protected final void onDialogResult(boolean positiveResult) {
        if (positiveResult)
        {
            int selectedIndex = timePicker.hourPicker.getSelectedIndex();
            // the 12-hour picker's indices are offset by one from the hour
            if (!timePicker.is24Hour)
                selectedIndex++;
            // The stored hour is in 24-hour form: in 12-hour mode, index 6 becomes 7 and
            // Meridiem.toHour24 gets true for am when isPm is false.
            hour = !timePicker.is24Hour ? Meridiem.toHour24(selectedIndex, !timePicker.isPm) : selectedIndex;
            minutes = timePicker.getMinutes();
            // Saving is skipped when validateKey fails, but the change listener, the time listener
            // and the summary below still run.
            if (validateKey())
                prefs.edit()
                        .putInt(key + "_hour_", hour)
                        .putInt(key + "_minutes_", minutes)
                        .commit();
            if (changeListener != null)
                changeListener.onSharedPreferenceChanged(prefs, key);

            if (listener != null) {
                listener.onTimeSet(hour, minutes);
            }
            updateSummary();
        }
    }

    ////////////////////////// Public functions ///////////////////////////

    protected TimePreference() {
        super(null, null);
    }

    private void updateSummary() {
        boolean is24Hour = DateFormat.is24HourFormat(getContext());
        // Minutes are padded to two digits but hours are not, so hour 7 and minute 5 give "7:05"
        // in 24-hour format; 12-hour format uses Meridiem's hour plus its am or pm string.
        String mins = minutes < 10 ? "0" + minutes : Integer.toString(minutes);
        String timeFormat;
        if (is24Hour) {
            timeFormat = hour + ":" + mins;
        } else {
            Meridiem meridiem = Meridiem.fromHour24(hour);
            String amPm = meridiem.am ? " " + Meridiem.getAmString() : " " + Meridiem.getPmString();
            timeFormat = meridiem.hour + ":" + mins + amPm;
        }
        setSummary(timeFormat);
    }

    public void setHour(int hour) {
        if (timePicker != null)
            timePicker.setHour(hour);
        this.hour = hour;
        updateSummary();
    }

    public void setMinutes(int minutes) {
        if (timePicker != null)
            timePicker.setMinutes(minutes);
        this.minutes = minutes;
        updateSummary();
    }

    public int getHour() {
        return this.hour;
    }

    public int getMinutes() {
        return this.minutes;
    }

    @Deprecated
    public void setOnTimeSetListener(OnTimeSetListener listener) {
        // Only one listener is kept: a new one replaces the old, and null turns the callback off.
        this.listener = listener;
    }
}
