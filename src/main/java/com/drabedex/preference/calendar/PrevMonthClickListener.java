/*
 * Steps the calendar back one month per click: currentCalendar moves first, displayMonth and
 * displayYear are read back from it, and only then are the renderer and month title refreshed, so
 * both see the new month.
 */
package com.drabedex.preference.calendar;

import android.view.View;

import java.util.Calendar;

final class PrevMonthClickListener implements View.OnClickListener {
   final CalendarView calendarView;

   PrevMonthClickListener(CalendarView calendarView) {
      this.calendarView = calendarView;
   }

   @Override
   public final void onClick(View view) {
      // add carries across years, so January minus one gives December of the previous year.
      calendarView.currentCalendar.add(Calendar.MONTH, -1);
      calendarView.displayMonth = calendarView.currentCalendar.get(Calendar.MONTH);
      calendarView.displayYear = calendarView.currentCalendar.get(Calendar.YEAR);
      calendarView.renderer.update(calendarView.currentCalendar);
      calendarView.setMonthName(calendarView.currentCalendar);
   }
}
