/*
 * Holds the calendar's range selection as a start time, an end time and a list of selected day
 * times, with rangeMillis capping the span. DaySelectListener edits these public fields directly
 * and calls removeSelection to drop a bound day. A value of 0 in both bounds marks an empty
 * selection.
 */
package com.drabedex.preference.calendar.recurrence.selection;

import com.drabedex.preference.calendar.CalendarView;
import com.drabedex.preference.calendar.DayCellStyler;
import com.drabedex.preference.calendar.DayInfo;
import com.drabedex.utils.time.CalendarUtils;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public final class SelectionManager {
   public long endTime;
   private boolean useOffset = false;
   private int offsetDays;
   public long rangeMillis;
   public List selectedTimes;
   public CalendarView calendarView;
   public DayCellStyler styler;
   public long startTime;

   public SelectionManager(List selectedTimes, CalendarView calendarView, DayCellStyler styler) {
      this.selectedTimes = selectedTimes;
      this.calendarView = calendarView;
      this.styler = styler;
   }

   /**
    * Earliest selectable time is today, after CalendarUtils.clearTime, minus one hour; with
    * useOffset it is also moved back offsetDays whole days, so offsetDays 2 admits the two
    * previous days.
    */
   public final long getLowerBound() {
      Calendar calendar = Calendar.getInstance();
      CalendarUtils.clearTime(calendar);
      return this.useOffset?calendar.getTimeInMillis() - (this.offsetDays * 86400000L + 3600000L):calendar.getTimeInMillis() - 3600000L;
   }

   /**
    * Sorting puts the earliest time at index 0 and the latest last, so the removed bound's
    * neighbour becomes the new start or end.
    */
   public final void removeSelection(DayInfo day, boolean fromStart) {
      Collections.sort(this.selectedTimes);
      // A single remaining time empties the selection and resets both bounds to 0.
      if(this.selectedTimes.size() == 1) {
         this.selectedTimes.clear();
         this.startTime = 0L;
         this.endTime = 0L;
      } else if(this.selectedTimes.size() > 0) {
         if(fromStart) {
            this.selectedTimes.remove(0);
            this.startTime = ((Long)this.selectedTimes.get(0)).longValue();
         } else {
            int lastIndex = this.selectedTimes.size() - 1;
            this.selectedTimes.remove(lastIndex);
            this.endTime = ((Long)this.selectedTimes.get(this.selectedTimes.size() - 1)).longValue();
         }
      }

      // The cell is unhighlighted and unmarked even when the list was already empty.
      this.styler.clearHighlight(day.dayIndex);
      day.chosen = false;
      this.calendarView.toggleDay(day);
   }
}
