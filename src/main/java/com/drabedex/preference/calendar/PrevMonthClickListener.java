package com.drabedex.preference.calendar;

import android.view.View;

final class PrevMonthClickListener implements View.OnClickListener {
   final CalendarView calendarView;

   PrevMonthClickListener(CalendarView calendarView) {
      this.calendarView = calendarView;
   }

   @Override
   public final void onClick(View view) {
      CalendarView calendarView = this.calendarView;
      // Field 2 is Calendar.MONTH. add carries across years, so January minus one gives December
      // of the previous year.
      calendarView.currentCalendar.add(2, -1);
      // Month and year are read back after the add because the year may have changed.
      calendarView.displayMonth = calendarView.currentCalendar.get(2);
      calendarView.todayYear = calendarView.currentCalendar.get(1);
      calendarView.renderer.update(calendarView.currentCalendar);
      calendarView.setMonthName(calendarView.currentCalendar);
   }
}
