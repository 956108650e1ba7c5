/*
 * Outcome of Recurrence.evaluate: whether a time repeats, is the base, or comes later.
 */
package com.drabedex.preference.calendar.recurrence;

public final class RecurrenceResult {
   public boolean isAfterBase;
   public boolean isBaseTime;
   public boolean matches;
}
