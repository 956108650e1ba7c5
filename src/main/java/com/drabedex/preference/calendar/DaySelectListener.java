/*
 * Handles taps on calendar day cells in range mode: it reads the tapped view's DayInfo tag, grows,
 * shrinks or starts the selection held in the calendar's SelectionManager, then asks
 * CalendarView.toggleDay to redraw the cell. Cells without a tag, or days before getLowerBound,
 * are ignored.
 */
package com.drabedex.preference.calendar;

import android.view.View;

import com.drabedex.preference.calendar.recurrence.selection.SelectionManager;

final class DaySelectListener implements View.OnClickListener {
   final DayCellStyler owner;

   DaySelectListener(DayCellStyler owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      DayInfo day = (DayInfo)view.getTag();
      if(day != null) {
         // selected holds the direction of this tap: true means add the day, false means remove
         // it.
         day.selected = !day.chosen;
         SelectionManager selection = this.owner.calendarView.selectionManager;
         if(day.time >= selection.getLowerBound()) {
            // Both bounds at 0 mean nothing is selected yet, so the day becomes a one-day range.
            if(selection.startTime == 0L && selection.endTime == 0L) {
               selection.endTime = day.time;
               selection.startTime = day.time;
               selection.selectedTimes.add(Long.valueOf(day.time));
               day.chosen = true;
               selection.calendarView.toggleDay(day);
            } else if(day.time <= selection.startTime) {
               if(day.selected) {
                  // Extending backwards stays within rangeMillis of the end: with a 7-day range
                  // and the end on day 10, day 4 is accepted and day 3 is ignored.
                  if(selection.endTime - selection.rangeMillis < day.time) {
                     selection.selectedTimes.add(Long.valueOf(day.time));
                     selection.startTime = day.time;
                     day.chosen = true;
                     selection.calendarView.toggleDay(day);
                  }
               } else if(day.time == selection.startTime || day.time + 3600000L == selection.startTime || day.time - 3600000L == selection.startTime) {
                  selection.removeSelection(day, true);
               }
            } else if(day.time >= selection.endTime) {
               if(day.selected) {
                  if(selection.startTime + selection.rangeMillis > day.time) {
                     selection.endTime = day.time;
                     selection.selectedTimes.add(Long.valueOf(day.time));
                     day.chosen = true;
                     selection.calendarView.toggleDay(day);
                  }
               } else if(day.time == selection.endTime || day.time + 3600000L == selection.endTime || day.time - 3600000L == selection.endTime) {
                  selection.removeSelection(day, false);
               }
            } else if(day.selected) {
               selection.selectedTimes.add(Long.valueOf(day.time));
               day.chosen = true;
               selection.calendarView.toggleDay(day);
            } else {
               // Removing the last remaining time resets both bounds to 0, the empty state.
               if(selection.selectedTimes.size() == 1) {
                  selection.selectedTimes.clear();
                  selection.startTime = 0L;
                  selection.endTime = 0L;
               } else if(selection.selectedTimes.size() > 0) {
                  selection.selectedTimes.remove(Long.valueOf(day.time));
               }

               selection.styler.clearHighlight(day.dayIndex);
               day.chosen = false;
               selection.calendarView.toggleDay(day);
            }
         }
      }

   }
}
