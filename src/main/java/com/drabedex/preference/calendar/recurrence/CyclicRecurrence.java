/*
 * Repeats a day every fixed number of days counted from a base day. The constructor normalizes the
 * base time with CalendarUtils.clearTime and turns the day count into milliseconds. evaluate then
 * compares a time against the base by their difference, allowing a one-hour offset either way.
 */
package com.drabedex.preference.calendar.recurrence;

import com.drabedex.utils.time.CalendarUtils;

import java.util.Calendar;

public final class CyclicRecurrence implements Recurrence {
   private long intervalMillis;
   private int intervalDays;
   private long baseTime;
   private int baseDay;

   public CyclicRecurrence(long time, int intervalDays) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(time);
      CalendarUtils.clearTime(calendar);
      // Example: an interval of 3 days gives 259200000 ms.
      this.intervalMillis = 86400000L * intervalDays;
      this.intervalDays = intervalDays;
      this.baseTime = calendar.getTimeInMillis();
      this.baseDay = calendar.get(Calendar.DAY_OF_MONTH);
   }

   @Override
   public final RecurrenceResult evaluate(long time) {
      RecurrenceResult result = new RecurrenceResult();
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(this.baseTime);
      calendar.setTimeInMillis(time);
      // a time one hour off the base time still counts as the base day
      result.isBaseTime = this.baseTime == time || this.baseTime + 3600000L == time || this.baseTime - 3600000L == time;
      // A zero interval skips the modulo, which would divide by zero, so only the base day
      // matches.
      if(this.intervalDays != 0 && !result.isBaseTime) {
         // A later time matches when its distance from the base, or that distance shifted by one
         // hour, is a whole number of intervals.
         result.matches = time > this.baseTime
               && ((time - this.baseTime) % this.intervalMillis == 0L
               || (time - this.baseTime - 3600000L) % this.intervalMillis == 0L
               || (time - this.baseTime + 3600000L) % this.intervalMillis == 0L);
         result.isAfterBase = time > this.baseTime;
      } else {
         result.matches = result.isBaseTime;
         result.isAfterBase = false;
      }

      return result;
   }
}
