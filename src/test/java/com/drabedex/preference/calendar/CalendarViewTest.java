/*
 * Inflates the calendar layout into the main activity and drives it the way a user would: paging
 * with the forward and back arrows, tapping day cells, and installing day filters or stored
 * selections. It then reads back the month title, where cells sit in the grid, text and background
 * colours, and the selected days as midnight millis. Each test begins in UTC with a new calendar
 * that uses the test colour set, and show() can rebuild it in another zone. Expected values come
 * from the test's own helpers: dayTime gives the midnight of a day in the shown month, and title
 * gives the heading.
 */
package com.drabedex.preference.calendar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.drabedex.preference.LayoutResources;
import com.drabedex.preference.ViewIds;
import com.drabedex.style.resources.CalendarColors;
import com.drabedex.timemanagement.AppStarter;
import com.drabedex.utils.time.CalendarUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * The calendar control as the project's layout calendar_view places it, shown in the program's
 * main activity. "Today" is the real date, so the checks look at next month where every day lies
 * ahead, and at this month only where the rule does not depend on the date.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarViewTest {
    /**
     * Default zone captured before any test changes it. The default zone is process-wide, so
     * without this, tests run later in the same JVM would inherit UTC or New York.
     */
    private TimeZone zone;
    private Activity activity;
    private CalendarView calendar;

    @Before
    public void start() {
        // Must be read before show("UTC") replaces the default.
        zone = TimeZone.getDefault();
        activity = AppStarter.startMain().get();
        show("UTC");
    }

    /** Shows a new calendar in the given zone. */
    private void show(String zoneId) {
        // Setting the default first means every Calendar.getInstance made afterwards uses this
        // zone, whether the test or the inflation makes it.
        TimeZone.setDefault(TimeZone.getTimeZone(zoneId));
        View layout = activity.getLayoutInflater().inflate(LayoutResources.calendar_view, null);
        activity.setContentView(layout);
        AppStarter.idle();
        calendar = (CalendarView) layout.findViewById(ViewIds.calendar_view);
        // The colour set returns resource ids; color() turns them into the ints that cells report.
        calendar.setColors(new Colors());
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void showsTheCurrentMonth() {
        // Weekday names come from row 0 of the table, with Monday in column 0 and Sunday in column
        // 6.
        Calendar now = Calendar.getInstance();
        assertEquals(title(now), month().getText().toString());
        TableRow header = (TableRow) table().getChildAt(0);
        assertEquals(new DateFormatSymbols().getShortWeekdays()[Calendar.MONDAY], text(header.getChildAt(0)));
        assertEquals(new DateFormatSymbols().getShortWeekdays()[Calendar.SUNDAY], text(header.getChildAt(6)));
        assertEquals(color(android.R.color.holo_purple), ((TextView) header.getChildAt(6)).getCurrentTextColor());
        assertMonthLaidOut(now);
        // today stands out; days before it cannot be chosen
        TextView today = calendar.getDayView(now.get(Calendar.DATE));
        assertEquals(color(android.R.color.holo_orange_dark), today.getCurrentTextColor());
        assertTrue(today.hasOnClickListeners());
        // On the 1st there is no earlier day in the month, so the check on the day before is
        // skipped.
        if (now.get(Calendar.DATE) > 1) {
            assertFalse(calendar.getDayView(now.get(Calendar.DATE) - 1).hasOnClickListeners());
        }
    }

    @Test
    public void pagesToTheNextAndPreviousMonth() {
        Calendar shown = Calendar.getInstance();
        forward();
        // Pinning to the 1st keeps add(MONTH) from clamping the date. For example, 31 January plus
        // one month would otherwise become 28 or 29 February. Only the month and year matter to
        // the checks.
        shown.set(Calendar.DATE, 1);
        shown.add(Calendar.MONTH, 1);
        assertEquals(title(shown), month().getText().toString());
        assertMonthLaidOut(shown);
        // Every day of next month lies after today, so its 1st gets the plain enabled colour, not
        // the today or disabled colour.
        assertEquals(color(android.R.color.black), calendar.getDayView(1).getCurrentTextColor());
        back();
        back();
        // Two steps back from next month reach the month before the current one, hence -2.
        shown.add(Calendar.MONTH, -2);
        assertEquals(title(shown), month().getText().toString());
        assertMonthLaidOut(shown);
    }

    @Test
    public void everyMonthIsLaidOutAndTodayMarkedOnlyInItsOwnMonthAndYear() {
        // After twelve steps forward the same month a year on is shown. The day number of today
        // must then be plain there, and marked again once twelve steps back return to this month.
        int today = Calendar.getInstance().get(Calendar.DATE);
        Calendar shown = Calendar.getInstance();
        for (int i = 0; i < 12; i++) {
            forward();
            shown.set(Calendar.DATE, 1);
            shown.add(Calendar.MONTH, 1);
            assertMonthLaidOut(shown);
        }
        assertEquals(color(android.R.color.black), calendar.getDayView(today).getCurrentTextColor());
        for (int i = 0; i < 12; i++) {
            back();
        }
        assertEquals(color(android.R.color.holo_orange_dark), calendar.getDayView(today).getCurrentTextColor());
    }

    @Test
    public void aTapSelectsADayAndMarksItsRepeats() {
        // Next month is used so that day 10 is sure to lie ahead of today and be tappable.
        forward();
        TextView day = calendar.getDayView(10);
        day.performClick();
        assertArrayEquals(new long[] {dayTime(10)}, calendar.getSelectedDays());
        assertEquals(color(android.R.color.holo_blue_dark), background(day));
        // the day repeats every 5 days from itself on
        assertEquals(color(android.R.color.holo_green_dark), background(calendar.getDayView(15)));
        assertEquals(color(android.R.color.holo_green_dark), background(calendar.getDayView(20)));
        // Day 11 is off the five-day step and day 5 lies before the tapped day, so neither has a
        // background at all.
        assertNull(calendar.getDayView(11).getBackground());
        assertNull(calendar.getDayView(5).getBackground());

        // A second tap on the same day deselects it and clears the marks on its repeats too.
        day.performClick();
        assertEquals(0, calendar.getSelectedDays().length);
        assertNull(day.getBackground());
        assertNull(calendar.getDayView(15).getBackground());
    }

    @Test
    public void theRangeGrowsOnlyWithinItsLength() {
        forward();
        // The range length is set directly: 7 × 86 400 000 = 604 800 000 ms.
        calendar.selectionManager.rangeMillis = 7 * 86400000L;
        calendar.getDayView(10).performClick();
        calendar.getDayView(13).performClick();
        calendar.getDayView(8).performClick();
        // 17 is a week after the start, 2 a week before the end: both refused
        calendar.getDayView(17).performClick();
        calendar.getDayView(2).performClick();
        assertArrayEquals(new long[] {dayTime(8), dayTime(10), dayTime(13)}, calendar.getSelectedDays());
        // unchoosing the first day moves the start to the next one
        calendar.getDayView(8).performClick();
        // startTime and endTime hold the midnights of the range's two ends.
        assertEquals(dayTime(10), calendar.selectionManager.startTime);
        assertEquals(dayTime(13), calendar.selectionManager.endTime);
        assertArrayEquals(new long[] {dayTime(10), dayTime(13)}, calendar.getSelectedDays());
    }

    @Test
    public void theFilterDecidesWhichDaysCanBeChosen() {
        calendar.setSelectableDay(new DayFilter() {
            @Override
            public boolean isAllowed(Calendar day) {
                return false;
            }
        });
        forward();
        TextView day = calendar.getDayView(10);
        // A cell the filter refuses has no click listener and is greyed, so the click on the next
        // line changes nothing.
        assertFalse(day.hasOnClickListeners());
        assertEquals(color(android.R.color.darker_gray), day.getCurrentTextColor());
        day.performClick();
        assertEquals(0, calendar.getSelectedDays().length);

        calendar.setSelectableDay(new DayFilter() {
            @Override
            public boolean isAllowed(Calendar day) {
                return true;
            }
        });
        // Paging away and back makes the month's cells be built again under the new filter. Day 10
        // is then looked up afresh rather than reusing the earlier view.
        back();
        forward();
        day = calendar.getDayView(10);
        day.performClick();
        calendar.getDayView(12).performClick();
        assertArrayEquals(new long[] {dayTime(10), dayTime(12)}, calendar.getSelectedDays());
        assertEquals(color(android.R.color.holo_blue_dark), background(day));
        // with a filter a tap toggles the day alone, without repeats
        assertNull(calendar.getDayView(15).getBackground());
        day.performClick();
        // The selection comes back in ascending order; removing 10 leaves only 12.
        assertArrayEquals(new long[] {dayTime(12)}, calendar.getSelectedDays());
        assertNull(day.getBackground());
    }

    @Test
    public void theFilterJudgesEachDay() {
        calendar.setSelectableDay(new DayFilter() {
            @Override
            public boolean isAllowed(Calendar day) {
                // Even dates are allowed, so the 10th gets a listener and the 11th does not.
                return day.get(Calendar.DATE) % 2 == 0;
            }
        });
        forward();
        assertTrue(calendar.getDayView(10).hasOnClickListeners());
        assertFalse(calendar.getDayView(11).hasOnClickListeners());
    }

    @Test
    public void aStoredSelectionIsShownAgain() {
        calendar.setSelectableDay(new DayFilter() {
            @Override
            public boolean isAllowed(Calendar day) {
                return true;
            }
        });
        forward();
        // The stored days are unsorted, and the 9th is 5000 ms past its midnight. getSelectedDays
        // returns both sorted and cut to midnight: dayTime(3) then dayTime(9).
        calendar.setSelectedDays(new long[] {dayTime(9) + 5000, dayTime(3)});
        calendar.setStartDay(1);
        assertArrayEquals(new long[] {dayTime(3), dayTime(9)}, calendar.getSelectedDays());
        assertEquals(dayTime(3), calendar.selectionManager.startTime);
        assertEquals(dayTime(9), calendar.selectionManager.endTime);
        assertEquals(color(android.R.color.holo_blue_dark), background(calendar.getDayView(3)));
        assertEquals(color(android.R.color.holo_blue_dark), background(calendar.getDayView(9)));
        // Day 4 lies between the two stored days but stays bare: restored days are shown alone,
        // with no range fill.
        assertNull(calendar.getDayView(4).getBackground());
        assertMonthLaidOut(calendar.getCurrentCalendar());
        // a tap on a restored day takes it out
        calendar.getDayView(9).performClick();
        assertArrayEquals(new long[] {dayTime(3)}, calendar.getSelectedDays());
    }

    @Test
    public void daysAfterADaylightSavingChangeKeepTheirMidnight() {
        // New York's clocks change in the second week of March and the first of November.
        show("America/New_York");
        int month;
        // The loop reaches March or November in at most eight steps, starting from April.
        do {
            forward();
            month = calendar.getCurrentCalendar().get(Calendar.MONTH);
        } while (month != Calendar.MARCH && month != Calendar.NOVEMBER);
        // The 28th lies after the clock change in either month. Counting 27 fixed 24-hour days
        // from midnight on the 1st would land an hour off local midnight in March. dayTime clears
        // the time on a calendar instead, so it gives the true local midnight.
        calendar.getDayView(28).performClick();
        assertArrayEquals(new long[] {dayTime(28)}, calendar.getSelectedDays());
    }

    @Test
    public void aStoredDayInALaterMonthMarksNoCellOfTheShownOne() {
        calendar.setSelectableDay(new DayFilter() {
            @Override
            public boolean isAllowed(Calendar day) {
                return true;
            }
        });
        // A month that does not end on a Sunday: the next month's 1st shows at its end.
        Calendar later;
        // Columns run Monday to Sunday, so a month ending before Sunday leaves trailing cells in
        // its last row for the next month's first days.
        do {
            forward();
            later = (Calendar) calendar.getCurrentCalendar().clone();
            later.set(Calendar.DATE, later.getActualMaximum(Calendar.DATE));
        } while (later.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
        // The 1st three months on.
        later.add(Calendar.MONTH, 3);
        // The date is reset to the 1st after the add, so clamping of the month-end day does not
        // matter.
        later.set(Calendar.DATE, 1);
        calendar.setSelectedDays(new long[] {later.getTimeInMillis()});
        calendar.setStartDay(1);
        // Row 0 holds the weekday names. Every later row is checked, so not even a trailing cell
        // matches a day three months ahead.
        for (int r = 1; r < table().getChildCount(); r++) {
            TableRow row = (TableRow) table().getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                assertNull(row.getChildAt(c).getBackground());
            }
        }
        // The next month's 1st itself is marked.
        later.add(Calendar.MONTH, -2);
        // later is now the 1st of the month right after the shown one.
        calendar.setSelectedDays(new long[] {later.getTimeInMillis()});
        calendar.setStartDay(1);
        TextView last = calendar.getDayView(calendar.getCurrentCalendar().getActualMaximum(Calendar.DATE));
        TableRow row = (TableRow) last.getParent();
        // The cell after the last day sits in the same row, and it exists because the month does
        // not end in column 6. It shows the next month's 1st and carries the selected background.
        assertEquals(color(android.R.color.holo_blue_dark), background(row.getChildAt(row.indexOfChild(last) + 1)));
    }

    /** The 1st sits in week row 2 under its weekday, the month's last day carries its number. */
    private void assertMonthLaidOut(Calendar month) {
        // The argument is cloned so the caller's calendar keeps its date.
        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DATE, 1);
        TableRow row = (TableRow) table().getChildAt(2);
        // assertSame demands the very view, not matching text: day 1 must be the cell in row 2 at
        // the column given for its weekday.
        assertSame(row.getChildAt(CalendarUtils.getDayOfWeekIndex(false, first)), calendar.getDayView(1));
        int last = first.getActualMaximum(Calendar.DATE);
        assertEquals(String.valueOf(last), text(calendar.getDayView(last)));
        assertEquals(View.VISIBLE, ((View) calendar.getDayView(last).getParent()).getVisibility());
        // Trailing cells for the next month are not reachable as day views, so the number after
        // the month's last day has none.
        assertNull(calendar.getDayView(last + 1));
    }

    private long dayTime(int day) {
        // The calendar's own month is cloned so its state is untouched, and clearTime brings the
        // value to midnight in the current default zone.
        Calendar time = (Calendar) calendar.getCurrentCalendar().clone();
        time.set(Calendar.DATE, day);
        CalendarUtils.clearTime(time);
        return time.getTimeInMillis();
    }

    private static String title(Calendar month) {
        // A standalone month name plus a four-digit year in the default locale. It depends only on
        // the month and year of the argument.
        return new SimpleDateFormat("LLLL yyyy").format(month.getTime());
    }

    private void forward() {
        calendar.findViewById(ViewIds.calendar_imgForward).performClick();
    }

    private void back() {
        calendar.findViewById(ViewIds.calendar_imgBack).performClick();
    }

    private TextView month() {
        return (TextView) calendar.findViewById(ViewIds.calendar_txtMonth);
    }

    private TableLayout table() {
        return (TableLayout) calendar.findViewById(ViewIds.calendar_layCalendar);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static int background(View view) {
        // An unmarked cell has a null background, so callers check those with assertNull rather
        // than through this cast.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private int color(int id) {
        // Resolves a colour resource id to the ARGB int a view reports.
        return calendar.getResources().getColor(id);
    }

    /** The colour set a screen hands to setColors. */
    private static final class Colors implements CalendarColors {
        public int getEnabledTextColor() { return android.R.color.black; }
        public int getTodayTextColor() { return android.R.color.holo_orange_dark; }
        public int getPreviousMonthTextColor() { return android.R.color.tertiary_text_light; }
        public int getDisabledTextColor() { return android.R.color.darker_gray; }
        public int getSelectedBackgroundColor() { return android.R.color.holo_blue_dark; }
        public int getRangeBackgroundColor() { return android.R.color.holo_green_dark; }
        public int getWeekdayTextColor() { return android.R.color.holo_purple; }
    }
}
