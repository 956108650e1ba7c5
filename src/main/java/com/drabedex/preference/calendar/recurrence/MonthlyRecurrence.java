/*
 * Repeats a day of the month every given number of months from a base date. The constructor
 * normalizes the base with CalendarUtils.clearTime and keeps its day of month. evaluate first
 * decides whether the time's month is a repeated month by stepping a Calendar forward from the
 * base month, then checks the day, clamping a base day past a month's end to that month's last
 * day.
 */
package com.drabedex.preference.calendar.recurrence;

import com.drabedex.utils.time.CalendarUtils;

import java.util.Calendar;

public final class MonthlyRecurrence implements Recurrence {
   private long baseTime;
   private int dayOfMonth;
   private int monthInterval;

   public MonthlyRecurrence(long time, int monthInterval) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(time);
      CalendarUtils.clearTime(calendar);
      this.monthInterval = monthInterval;
      this.baseTime = calendar.getTimeInMillis();
      this.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
   }

   @Override
   public final RecurrenceResult evaluate(long time) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(time);
      RecurrenceResult result = new RecurrenceResult();
      boolean inRepeatedMonth;
      // An interval of 1 makes every month a repeated one, so the search is skipped.
      if(this.monthInterval == 1) {
         inRepeatedMonth = true;
      } else {
         Calendar cursor = Calendar.getInstance();
         cursor.setTimeInMillis(time);
         int year = cursor.get(Calendar.YEAR);
         int month = cursor.get(Calendar.MONTH);
         cursor.setTimeInMillis(this.baseTime);
         int baseYear = cursor.get(Calendar.YEAR);
         // The base month itself always counts as repeated.
         if(cursor.get(Calendar.MONTH) != month || baseYear != year) {
            // steps from the base month by the interval until the month of the given time is hit or passed
            inRepeatedMonth = false;
            // Example: a base on March 15 with interval 2 visits May and July, so a July time
            // matches; for a June time the cursor reaches July, passes the time, and the loop ends
            // with false. For a time before the base, the first step already passes it.
            do {
               cursor.add(Calendar.MONTH, this.monthInterval);
               int cursorYear = cursor.get(Calendar.YEAR);
               if(cursor.get(Calendar.MONTH) == month && cursorYear == year) {
                  inRepeatedMonth = true;
                  break;
               }
            } while(cursor.getTimeInMillis() < time);
         } else {
            inRepeatedMonth = true;
         }
      }

      if(inRepeatedMonth) {
         // a base day past the end of a shorter month falls on that month's last day
         if(time >= this.baseTime && this.dayOfMonth > calendar.getActualMaximum(Calendar.DAY_OF_MONTH) && calendar.get(Calendar.DAY_OF_MONTH) == calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            result.matches = true;
         } else {
            boolean sameDay;
            // Days before the base never match, even in a repeated month.
            if(time >= this.baseTime && calendar.get(Calendar.DAY_OF_MONTH) == this.dayOfMonth) {
               sameDay = true;
            } else {
               sameDay = false;
            }

            result.matches = sameDay;
         }
      } else {
         result.matches = false;
      }

      boolean isBase;
      // isBaseTime also accepts times one hour either side of the base.
      if(this.baseTime != time && this.baseTime + 3600000L != time) {
         if(this.baseTime - 3600000L == time) {
            isBase = true;
         } else {
            isBase = false;
         }
      } else {
         isBase = true;
      }

      result.isBaseTime = isBase;
      if(time > this.baseTime) {
         result.isAfterBase = true;
      } else {
         result.isAfterBase = false;
      }

      return result;
   }
}
