/*
 * Toggles one day per tap, independent of any range: it flips the tagged DayInfo's chosen flag,
 * redraws the cell through DayCellStyler.setDrawableHighlighted, and adds or removes the day's
 * time in CalendarView.selectedDays.
 */
package com.drabedex.preference.calendar;

import android.view.View;

final class DayToggleListener implements View.OnClickListener {
   final DayCellStyler owner;

   DayToggleListener(DayCellStyler owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      DayInfo day = (DayInfo)view.getTag();
      if(day != null) {
         // selected records whether this tap turned the day on.
         day.selected = !day.chosen;
         day.chosen = !day.chosen;
         this.owner.setDrawableHighlighted(view, day.chosen);
         if(day.chosen) {
            this.owner.calendarView.selectedDays.add(Long.valueOf(day.time));
         } else {
            // also drops entries lying one hour off the day's time
            this.owner.calendarView.selectedDays.remove(Long.valueOf(day.time));
            this.owner.calendarView.selectedDays.remove(Long.valueOf(day.time + 3600000L));
            this.owner.calendarView.selectedDays.remove(Long.valueOf(day.time - 3600000L));
         }
      }

   }
}
