package com.drabedex.preference.time;

/**
 * Told the hour (0 to 23) and minutes a TimePreference's dialog has set.
 */
public interface OnTimeSetListener {
   void onTimeSet(int hour, int minutes);
}
