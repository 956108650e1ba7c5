/*
 * Advances the calendar one month per click: it moves currentCalendar, copies its month and year
 * into displayMonth and displayYear, then redraws the grid and month title from it.
 */
package com.drabedex.preference.calendar;

import android.view.View;

import java.util.Calendar;

final class NextMonthClickListener implements View.OnClickListener {
   final CalendarView calendarView;

   NextMonthClickListener(CalendarView calendarView) {
      this.calendarView = calendarView;
   }

   @Override
   public final void onClick(View view) {
      calendarView.currentCalendar.add(Calendar.MONTH, 1);
      calendarView.displayMonth = calendarView.currentCalendar.get(Calendar.MONTH);
      calendarView.displayYear = calendarView.currentCalendar.get(Calendar.YEAR);
      calendarView.renderer.update(calendarView.currentCalendar);
      calendarView.setMonthName(calendarView.currentCalendar);
   }
}
