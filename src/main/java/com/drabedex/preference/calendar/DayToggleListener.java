package com.drabedex.preference.calendar;

import android.view.View;

/**
 * Click handler for free selection. Days go in and out of selectedDays one at a time.
 */
final class DayToggleListener implements View.OnClickListener {
   final DayCellStyler owner;

   DayToggleListener(DayCellStyler owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      DayInfo day = (DayInfo)view.getTag();
      if(day != null) {
         // selected ends up equal to the new value of chosen.
         day.selected = !day.chosen;
         day.chosen = !day.chosen?true:false;
         DayCellStyler styler = this.owner;
         boolean chosen = day.chosen;
         styler.setDrawableHighlighted(view, chosen);
         if(day.chosen) {
            styler.calendarView.selectedDays.add(Long.valueOf(day.time));
         } else {
            CalendarView calendarView = styler.calendarView;
            long time = day.time;
            // also drops entries lying one hour off the day's time
            calendarView.selectedDays.remove(Long.valueOf(time));
            calendarView.selectedDays.remove(Long.valueOf(time + 3600000L));
            calendarView.selectedDays.remove(Long.valueOf(time - 3600000L));
         }
      }

   }
}
