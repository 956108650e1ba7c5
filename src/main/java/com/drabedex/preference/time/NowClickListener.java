package com.drabedex.preference.time;

import android.view.View;

import java.util.Calendar;

/**
 * Fills the picker with the current hour of day and minute.
 */
final class NowClickListener implements View.OnClickListener {
   final TimePicker picker;

   NowClickListener(TimePicker picker) {
      this.picker = picker;
   }

   @Override
   public final void onClick(View view) {
      Calendar now = Calendar.getInstance();
      // setHour takes the 24-hour value and converts it itself in 12-hour mode.
      this.picker.setHour(now.get(11));
      this.picker.setMinutes(now.get(12));
      this.picker.hourPicker.invalidate();
      this.picker.minutePicker.invalidate();
   }
}
