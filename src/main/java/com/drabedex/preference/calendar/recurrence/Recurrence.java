/*
 * Contract for a repeat rule that classifies a time in milliseconds.
 */
package com.drabedex.preference.calendar.recurrence;

public interface Recurrence {
   RecurrenceResult evaluate(long time);
}
