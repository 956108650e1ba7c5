/*
 * Two repeat kinds, cyclic and monthly, each tagged with an integer code.
 */
package com.drabedex.preference.calendar;

public enum RepeatMode {
   CYCLIC(0),
   MONTHLY(1);

   private int value;

   private RepeatMode(int value) {
      this.value = value;
   }
}
