/*
 * Mutable per-cell day state shared by the calendar's click listeners and views.
 */
package com.drabedex.preference.calendar;

public final class DayInfo {
   public int dayIndex;
   public boolean chosen;
   boolean enabled = true;
   public boolean selected;
   public long time;
}
