package com.drabedex.preference.calendar;

import android.view.View;

final class NextMonthClickListener implements View.OnClickListener {
   final CalendarView calendarView;

   NextMonthClickListener(CalendarView calendarView) {
      this.calendarView = calendarView;
   }

   @Override
   public final void onClick(View view) {
      CalendarView calendarView = this.calendarView;
      // Calendar.add carries across years, so December plus one gives January of the next year.
      calendarView.currentCalendar.add(2, 1);
      // Month and year are read back after the add.
      calendarView.displayMonth = calendarView.currentCalendar.get(2);
      calendarView.todayYear = calendarView.currentCalendar.get(1);
      calendarView.renderer.update(calendarView.currentCalendar);
      calendarView.setMonthName(calendarView.currentCalendar);
   }
}
