package com.drabedex.preference.calendar;

/**
 * Yes-or-no check on a day. It takes no argument.
 */
public abstract class DayFilter {
   public abstract boolean isAllowed();
}
