package com.drabedex.preference.calendar;

import java.util.Calendar;

/**
 * Yes-or-no check on a day: whether it can be chosen.
 */
public abstract class DayFilter {
   public abstract boolean isAllowed(Calendar day);
}
