/*
 * Sets a TimePicker to the device's current hour and minute on tap. It goes through setHour and
 * setMinutes, so 12-hour mode also updates the AM/PM state.
 */
package com.drabedex.preference.time;

import android.view.View;

import java.util.Calendar;

final class NowClickListener implements View.OnClickListener {
   final TimePicker picker;

   NowClickListener(TimePicker picker) {
      this.picker = picker;
   }

   @Override
   public final void onClick(View view) {
      Calendar now = Calendar.getInstance();
      this.picker.setHour(now.get(Calendar.HOUR_OF_DAY));
      this.picker.setMinutes(now.get(Calendar.MINUTE));
      // Forces both number pickers to redraw.
      this.picker.hourPicker.invalidate();
      this.picker.minutePicker.invalidate();
   }
}
