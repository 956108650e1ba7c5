/*
 * Fills a table of day cells for one month: row 0 gets weekday names, row 1 an optional week
 * before the month, row 2 the week holding the start day, rows 3 to 7 the following weeks and row
 * 8 an optional week after. Each cell goes to the shared DayCellStyler, which also records it in
 * the CalendarView day arrays, so drawMonth allocates fresh arrays before styling any cell. Dates
 * advance one calendar day at a time through the rows in order, and a day counter resets to 1 when
 * the month length is passed. The startDay and startDayFixed fields, set by
 * CalendarView.setStartDay, choose between a first row that follows the weekday of the start day
 * and one that begins at a fixed day of the month.
 */
package com.drabedex.preference.calendar;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.drabedex.utils.time.CalendarUtils;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public final class CalendarRenderer
{
	private Context      context;
	/**
	 * Its children are TableRows: index 0 is the weekday header and indexes 1 to 8 are week rows,
	 * each holding seven TextView cells.
	 */
	private LinearLayout calendarTable;

	// Czy tydzień zaczyna się od niedzieli.
	private boolean sundayFirst;

	// Dzień miesiąca, od którego rysowany jest kalendarz.
	int startDay;
	/**
	 * When true, row 2 puts startDay in its weekday's column and leaves earlier columns blank, and
	 * the extra week before the month is never shown.
	 */
	boolean startDayFixed;
	CalendarView calendarView;
	private DayCellStyler      styler;

	/**
	 * Reads calendarTable from the view, so the view must have found its table before it builds
	 * this renderer.
	 */
	public CalendarRenderer(CalendarView view, DayCellStyler styler)
	{
		sundayFirst = false;
		startDay = 1;
		startDayFixed = false;
		calendarView = view;
		context = calendarView.getContext();
		calendarTable = calendarView.calendarTable;

		this.styler = styler;
	}

	/**
	 * Aktualizuje kalendarz po zmianach.
	 * @param calendar — kalendarz
	 */
	public final void update(Calendar calendar)
	{
		// Redraws every row from scratch, reusing only the cell views.
		drawWeekdayHeader();
		drawMonth(calendar);
	}

	/**
	 * Drukuje nazwy dni tygodnia w nagłówku.
	 */
	public final void drawWeekdayHeader()
	{
		DateFormatSymbols dateFormatSymbols = new DateFormatSymbols();
		String[] shortWeekdays = dateFormatSymbols.getShortWeekdays();
		String[] headerDays;
		// getShortWeekdays is indexed by Calendar.SUNDAY (1) to Calendar.SATURDAY (7) and index 0
		// is unused, so Monday-first order takes indexes 2 to 7 and then 1.
		if (!sundayFirst)
			headerDays = (new String[] {shortWeekdays[2], shortWeekdays[3], shortWeekdays[4], shortWeekdays[5], shortWeekdays[6], shortWeekdays[7], shortWeekdays[1]});
		else
			headerDays = (new String[] {shortWeekdays[1], shortWeekdays[2], shortWeekdays[3], shortWeekdays[4], shortWeekdays[5], shortWeekdays[6], shortWeekdays[7]});

		// The text colour is read from the styler on each draw, so new colours apply on the next
		// update.
		TableRow weekdayHeader = (TableRow)calendarTable.getChildAt(0);
		for (int j = 0; j < 7; j++)
		{
			((TextView) weekdayHeader.getChildAt(j)).setText(headerDays[j]);
			((TextView) weekdayHeader.getChildAt(j)).setTextColor(styler.weekdayTextColor);
		}
	}

	/**
	 * Midnight of the day after the given midnight. A day with a daylight saving change is 23 or
	 * 25 hours long.
	 */
	private static long nextDay(long time)
	{
		Calendar day = Calendar.getInstance();
		day.setTimeInMillis(time);
		day.add(Calendar.DATE, 1);
		return day.getTimeInMillis();
	}

	public final void drawMonth(Calendar currentCal)
    {
        // Works on a copy so the caller's calendar keeps its day, and clears the time so each cell
        // time is a midnight that compares cleanly with the lower bound.
        Calendar swap = (Calendar)currentCal.clone();
        swap.set(Calendar.DAY_OF_MONTH, startDay);
        CalendarUtils.clearTime(swap);
        // Both arrays are sized for the longest possible month (31 for the Gregorian calendar);
        // the styler fills them at day of month minus one.
        calendarView.setCalendarDays(new TextView[calendarView.getCurrentCalendar().getMaximum(Calendar.DAY_OF_MONTH)]);
        calendarView.setPreviousCalendarDays(new TextView[calendarView.getCurrentCalendar().getMaximum(Calendar.DAY_OF_MONTH)]);
        // The earlier week appears only while today is in the first week of its month, the
        // displayed month is today's, the start lies after the selection lower bound and the start
        // day is not fixed.
        boolean prevMonthIsVisible = Calendar.getInstance().get(Calendar.WEEK_OF_MONTH) == 1
                && calendarView.todayMonth == calendarView.displayMonth
                && calendarView.displayYear == calendarView.todayYear
                && swap.getTimeInMillis() > calendarView.selectionManager.getLowerBound()
                && !startDayFixed;

		// Wiersz 1: dodatkowy tydzień z poprzedniego miesiąca.
		if(prevMonthIsVisible)
		{
			TableRow prevWeek = (TableRow)calendarTable.getChildAt(1);
			prevWeek.setVisibility(TableRow.VISIBLE);
			int firstDay = CalendarUtils.getDayOfWeekIndex(sundayFirst, swap);
			Calendar prevMonth = (Calendar)swap.clone();
			prevMonth.add(Calendar.MONTH, -1);
			// Row 2 starts its earlier days at prevLength - firstDay + 1, and this row starts
			// seven days before that; for example, a 30-day previous month with firstDay 2 gives
			// 29 for row 2, so this row shows 22 to 28.
			int dayIter = prevMonth.getActualMaximum(Calendar.DATE) - firstDay + 1 - 7;
			long timeCutoff = calendarView.selectionManager.getLowerBound();
			CalendarUtils.clearTime(prevMonth);
			// Set after clearing the time so dayTime is the midnight of that earlier day.
			prevMonth.set(Calendar.DAY_OF_MONTH, dayIter);
			long dayTime = prevMonth.getTimeInMillis();
            for(int day = 0; day < 7; day++)
            {
				TextView dayCell = (TextView)prevWeek.getChildAt(day);
				dayCell.setBackgroundResource(0);
				styler.stylePreviousMonthDay(dayCell, dayTime, timeCutoff, dayIter);
				// Days advance by calendar day, so each stays on its midnight across a daylight
				// saving change.
				dayTime = nextDay(dayTime);
				dayIter++;
			}
		} else
		{
			// GONE keeps the hidden row from taking any space.
			calendarTable.getChildAt(1).setVisibility(TableRow.GONE);
		}

        boolean showPrevMonth;

        // Wiersz 2: pierwszy tydzień miesiąca, przy zmiennym dniu początkowym.
        if(!startDayFixed)
        {
            int iterableDayOfMonth = swap.get(Calendar.DAY_OF_MONTH);
            long dayTime = swap.getTimeInMillis();
            // Used as the column of the start day: columns before it show the tail of the previous
            // month.
            int firstDayFix = CalendarUtils.getDayOfWeekIndex(sundayFirst, swap);

            // For example, a 31-day previous month with firstDayFix 3 gives 29, so columns 0 to 2
            // show 29, 30 and 31.
            Calendar prevMonthTmp = (Calendar)swap.clone();
            prevMonthTmp.add(Calendar.MONTH, -1);
            int iterablePrevDay = prevMonthTmp.getActualMaximum(Calendar.DATE) - firstDayFix + 1; //Dzień poprzedniego miesiąca w pierwszym wierszu.

            TableRow row = (TableRow)calendarTable.getChildAt(2);
            row.setVisibility(TableRow.VISIBLE);

            long lowerBound = calendarView.selectionManager.getLowerBound();
            CalendarUtils.clearTime(prevMonthTmp);
            // When firstDayFix is 0, this day is one past the month end and the lenient Calendar
            // rolls it into the next month, but then no column uses it.
            prevMonthTmp.set(Calendar.DAY_OF_MONTH, iterablePrevDay);
            long prevMonthFirstDayTime = prevMonthTmp.getTimeInMillis();

            for(int i = 0; i < 7; i++)
            {
                TextView textView = (TextView)row.getChildAt(i);
                if(i >= firstDayFix)
                {
                    styler.styleDay(textView, dayTime, lowerBound, iterableDayOfMonth);
                    dayTime = nextDay(dayTime);
                    iterableDayOfMonth++;
                }
                else
                {
                    styler.stylePreviousMonthDay(textView, prevMonthFirstDayTime, lowerBound, iterablePrevDay);
                    prevMonthFirstDayTime = nextDay(prevMonthFirstDayTime);
                    iterablePrevDay++;
                }
            }

            // swap now holds the midnight after the last cell of row 2, which is where row 3
            // continues.
            swap.setTimeInMillis(dayTime);

            showPrevMonth = false;
        }
        // Wiersz 2: pierwszy tydzień miesiąca, przy stałym dniu początkowym.
        else
        {
            int iterableDayOfMonth = swap.get(Calendar.DAY_OF_MONTH);
            long dayTime = swap.getTimeInMillis();
            TableRow row = (TableRow)calendarTable.getChildAt(2);
            long lowerBound = calendarView.selectionManager.getLowerBound();
            int firstDayFix = -1;
            // Maps the weekday to a column: Monday-first puts Monday at 0 and Sunday at 6, while
            // Sunday-first puts Sunday at 0.
            switch(swap.get(Calendar.DAY_OF_WEEK))
            {
                case Calendar.SUNDAY: default:
                    if(!sundayFirst)
                        firstDayFix = 6;
                    else
                        firstDayFix = 0;
                    break;
                case Calendar.MONDAY: firstDayFix = sundayFirst ? 1 : 0; break;
                case Calendar.TUESDAY: firstDayFix = sundayFirst ? 2 : 1; break;
                case Calendar.WEDNESDAY: firstDayFix = sundayFirst ? 3 : 2; break;
                case Calendar.THURSDAY: firstDayFix = sundayFirst ? 4 : 3; break;
                case Calendar.FRIDAY: firstDayFix = sundayFirst ? 5 : 4; break;
                case Calendar.SATURDAY: firstDayFix = sundayFirst ? 6 : 5; break;
            }

            int monthLength = swap.getActualMaximum(Calendar.DATE);
            boolean inPrevMonth = true;
            for(int i = 0; i < 7; i++)
            {
                TextView dayCell = (TextView)row.getChildAt(i);
                // The wrap check runs before each cell; for example, start day 29 of a 30-day
                // month in column 3 gives 29 and 30, then 1 and 2 of the next month in columns 5
                // and 6.
                if(iterableDayOfMonth > monthLength)
                {
                    inPrevMonth = false;
                    iterableDayOfMonth = 1;
                }

                if(i >= firstDayFix && inPrevMonth)
                {
                    styler.styleDay(dayCell, dayTime, lowerBound, iterableDayOfMonth);
                    dayTime = nextDay(dayTime);
                    iterableDayOfMonth++;
                }
                else
                {
                    if(!inPrevMonth)
                    {
                        // Days past the month end get outside-month styling and are numbered from
                        // 1.
                        styler.stylePreviousMonthDay(dayCell, dayTime, lowerBound, iterableDayOfMonth);
                        dayTime = nextDay(dayTime);
                        iterableDayOfMonth++;
                    }
                    else
                    {
                        // INVISIBLE rather than GONE, so the remaining cells keep their columns.
                        dayCell.setVisibility(TableRow.INVISIBLE);
                    }
                }
            }

            swap.setTimeInMillis(dayTime);
            // True when row 2 has already crossed into the next month, so later rows keep
            // outside-month styling.
            showPrevMonth = !inPrevMonth;
        }

        // Wiersze 3-7: kolejne tygodnie miesiąca.
        int dayIter = swap.get(Calendar.DAY_OF_MONTH);
        // Rows 3 to 7 continue from here, and firstDayTime and dayIter then carry on into row 8.
        long firstDayTime = swap.getTimeInMillis();
        boolean showPossibleNextMonth = false;
        if(showPrevMonth == false)
        {
            // Czy dzień startowy wypada w ostatnim tygodniu miesiąca.
            Calendar swapPlus1 = (Calendar)swap.clone();
            swapPlus1.set(Calendar.DAY_OF_MONTH, startDay);
            // If the start day's week is the last week of the month, cells after the month end are
            // blanked instead of showing the next month.
            if(swapPlus1.get(Calendar.WEEK_OF_MONTH) == swapPlus1.getActualMaximum(Calendar.WEEK_OF_MONTH))
            {
                showPossibleNextMonth = true;
            }
        }

        // Taken from swap, which is already in the next month when row 2 wrapped, so the wrap
        // below then uses that month's length.
        int maxDayOfMonth = swap.getActualMaximum(Calendar.DATE);

        TableRow possibleHiddenNextMonthRow;
        long timeCutoff = calendarView.selectionManager.getLowerBound();
        boolean currentlyNextMonth = false;
        for(int k = 3; k < 8; k++)
        {
            TableRow row;
            row = (TableRow)calendarTable.getChildAt(k);
            row.setVisibility(TableRow.VISIBLE);
            // With start day 1, the first row that would begin after the month end is hidden and
            // the loop stops.
            if(showPrevMonth && !currentlyNextMonth && startDay == 1)
            {
                row.setVisibility(TableRow.GONE);
                break;
            }
            for(int i = 0; i < 7; i++)
            {
                TextView dayCell = (TextView)row.getChildAt(i);
                // Once the shown span is over, the remaining cells stay blank but keep their
                // space.
                if(currentlyNextMonth)
                    dayCell.setVisibility(TableRow.INVISIBLE);
                else
                {
                    if(!showPrevMonth)
                    {
                        styler.styleDay(dayCell, firstDayTime, timeCutoff, dayIter);
                    }
                    else
                    {
                        styler.stylePreviousMonthDay(dayCell, firstDayTime, timeCutoff, dayIter);
                    }
                    firstDayTime = nextDay(firstDayTime);
                    dayIter++;
                    // On passing the month end for the second time (showPrevMonth already true),
                    // all later cells are blanked; on the first pass, later days get outside-month
                    // styling and are numbered from 1.
                    if(dayIter > maxDayOfMonth)
                    {
                        if(showPrevMonth)
                            currentlyNextMonth = true;
                        showPrevMonth = true;
                        dayIter = 1;
                        if(showPossibleNextMonth)
                            currentlyNextMonth = true;
                    }
                }
            }
        }

        // Wiersz 8: dodatkowy tydzień z następnego miesiąca.
        Calendar currCal = Calendar.getInstance();
        possibleHiddenNextMonthRow = (TableRow)calendarTable.getChildAt(8);

        // Shown only when today falls in the last week of the displayed month, as the extra
        // previous week checks the displayed month too.
        boolean nextWeekIsVisible = currCal.get(Calendar.WEEK_OF_MONTH) == currCal.getActualMaximum(Calendar.WEEK_OF_MONTH) && startDay == 1
                && calendarView.todayMonth == calendarView.displayMonth
                && calendarView.displayYear == calendarView.todayYear;

        // Continues the dates and numbers from where row 7 stopped, so the row shows the days that
        // follow on.
        if(nextWeekIsVisible)
        {
            possibleHiddenNextMonthRow.setVisibility(TableRow.VISIBLE);
            for(int i = 0; i < 7; i++)
            {
                TextView dayCell = (TextView)possibleHiddenNextMonthRow.getChildAt(i);
                currCal.setTimeInMillis(firstDayTime);
                styler.stylePreviousMonthDay(dayCell, firstDayTime, timeCutoff, dayIter);
                firstDayTime = nextDay(firstDayTime);
                dayIter++;
            }
        } else
        {
            // GONE leaves the table one row shorter.
            possibleHiddenNextMonthRow.setVisibility(TableRow.GONE);
        }
	}
}
