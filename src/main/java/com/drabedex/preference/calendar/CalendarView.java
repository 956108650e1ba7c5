package com.drabedex.preference.calendar;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.drabedex.preference.LayoutResources;
import com.drabedex.preference.ViewIds;
import com.drabedex.preference.calendar.recurrence.CyclicRecurrence;
import com.drabedex.preference.calendar.recurrence.MonthlyRecurrence;
import com.drabedex.preference.calendar.recurrence.Recurrence;
import com.drabedex.preference.calendar.recurrence.RecurrenceResult;
import com.drabedex.preference.calendar.recurrence.selection.SelectionManager;
import com.drabedex.style.resources.CalendarColors;
import com.drabedex.utils.time.CalendarUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Kontrolka wyświetlająca kalendarz.
 */
public class CalendarView extends LinearLayout
{
	/**
	 * Captured once in the constructor. Day cells compare against these to pick the today color.
	 */
	public int todayDay, todayYear, todayMonth;
	public  int        displayYear, displayMonth;
	/**
	 * Holds Recurrence objects. selectedDays holds Long times cleared to midnight.
	 */
	public  List       repeatedDays;
    private LinearLayout calendarLayout;
    public TableLayout calendarTable;
	private TextView   monthTitle;

	// Aktualny obiekt typu Calendar.
	Calendar currentCalendar;

	//Widok drukujący za nas ten kalendarz:
	CalendarRenderer renderer;
    public DayFilter selectableDayFilter;

    public CalendarView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		setOrientation(LinearLayout.VERTICAL);
		// Must exist before SelectionManager is built below, because that manager receives this
		// same list.
		selectedDays = new ArrayList();
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		calendarLayout = (LinearLayout)inflater.inflate(LayoutResources.preference_control_calendar, this, true);

        // The listener fields are field initializers, which Java runs before this constructor
        // body, so they are already set when attached.
        calendarTable = (TableLayout) calendarLayout.findViewById(ViewIds.calendar_layCalendar);
        ((ImageView) calendarLayout.findViewById(ViewIds.calendar_imgBack)).setOnClickListener(backClickListener);
        ((ImageView) calendarLayout.findViewById(ViewIds.calendar_imgForward)).setOnClickListener(forwardClickListener);
		monthTitle = (TextView)calendarLayout.findViewById(ViewIds.calendar_txtMonth);

		currentCalendar = Calendar.getInstance();

		dayStyler = new DayCellStyler(this);
		renderer = new CalendarRenderer(this, dayStyler);
		selectionManager = new SelectionManager(selectedDays, this, dayStyler);

		setMonthName(currentCalendar);
		todayDay = currentCalendar.get(Calendar.DATE);
		todayYear = displayYear = currentCalendar.get(Calendar.YEAR);
		displayMonth = todayMonth = currentCalendar.get(Calendar.MONTH);
		repeatedDays = new ArrayList();
		// From here on currentCalendar points at midnight on the first of the displayed month.
		currentCalendar.set(Calendar.DATE, 1);

		CalendarUtils.clearTime(currentCalendar);
		renderer.update(currentCalendar);
	}

    public void setColors(CalendarColors colors)
    {
        dayStyler.enabledTextColor = dayStyler.context.getResources().getColor(colors.getEnabledTextColor());
        dayStyler.todayTextColor = dayStyler.context.getResources().getColor(colors.getTodayTextColor());
        dayStyler.previousMonthTextColor = dayStyler.context.getResources().getColor(colors.getPreviousMonthTextColor());
        dayStyler.disabledTextColor = dayStyler.context.getResources().getColor(colors.getDisabledTextColor());
        dayStyler.selectedBackgroundColor = dayStyler.context.getResources().getColor(colors.getSelectedBackgroundColor());
        dayStyler.rangeBackgroundColor = dayStyler.context.getResources().getColor(colors.getRangeBackgroundColor());
        dayStyler.weekdayTextColor = dayStyler.context.getResources().getColor(colors.getWeekdayTextColor());
        monthTitle.setTextColor( dayStyler.enabledTextColor);
        // The day cells take their colours when drawn, so the shown month is drawn again.
        renderer.update(currentCalendar);
    }

	/**
	 * Obsługa przycisku następnego miesiąca.
	 */
	private View.OnClickListener forwardClickListener = new NextMonthClickListener(this);

	/**
	 * Obsługa przycisku poprzedniego miesiąca.
	 */
	private View.OnClickListener backClickListener = new PrevMonthClickListener(this);

	private RepeatMode repeatMode = RepeatMode.CYCLIC;
	public  SelectionManager selectionManager;
	List           selectedDays;
	private int    repeatInterval   = 5;

	private DayCellStyler dayStyler;

	/**
	 * Zwraca widget (przycisk) dla dnia z bieżącego miesiąca kalendarza.
	 * @param day
	 * @return Przycisk dla danego dnia lub null jeśli dzień spoza maksymalnej ilości dni w miesiącu.
	 */
	public final TextView getDayView(int day)
	{
		// day is one-based and maps to index day-1. The bound is this month's real length, so day
		// 31 in April returns null.
		return day > 0 && day <= currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) ? (TextView)calendarDays[day - 1] : null;
	}

	/**
	 * Zwraca widget (przycisk) dla dnia spoza bieżącego miesiąca kalendarza.
	 * @param day
	 * @return Przycisk dla danego dnia lub null jeśli dzień spoza maksymalnej ilości dni w miesiącu.
	 */
	private TextView getPreviousDayView(int day)
	{
		// Uses the general maximum, 31, not the displayed month's length, matching the size of
		// previousCalendarDays.
		return day > 0 && day <= currentCalendar.getMaximum(Calendar.DAY_OF_MONTH) ? (TextView)previousCalendarDays[day - 1] : null;
	}

	@SuppressLint("SimpleDateFormat") @TargetApi(Build.VERSION_CODES.GINGERBREAD)
	final void setMonthName(Calendar calendar)
	{
		SimpleDateFormat monthName;

		// "LLLL" is the stand-alone month name, which differs from "MMMM" in languages that
		// inflect month names. API 9 is the minimum used for it here.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
			monthName = new SimpleDateFormat("LLLL yyyy");
		else
			monthName = new SimpleDateFormat("MMMM yyyy");
		monthTitle.setText(monthName.format(new Date(calendar.getTimeInMillis())));
	}

	private TextView[] calendarDays;
	private TextView[] previousCalendarDays;

	// Usuwa powtarzanie obejmujące kliknięty dzień albo dodaje nowe od tego dnia.
	public final void toggleDay(DayInfo day)
	{
		long    time    = day.time;
		boolean removed = false;

		// Only the first recurrence covering the clicked time is removed. If none covers it, a new
		// one starts on that day with the current mode and interval (5 by default).
		if (repeatedDays.size() != 0)
		{
			outer:
			for (int i = 0; i < repeatedDays.size(); i++)
			{
				RecurrenceResult res = ((Recurrence)repeatedDays.get(i)).evaluate(time);
				if (res.matches)
				{
					// The loop stops right after removal, so the shifted indices are never
					// visited.
					repeatedDays.remove(i);
					removed = true;
					break outer;
				}
			}
		}
		if (!removed)
		{
			Recurrence d;
			if (repeatMode == RepeatMode.CYCLIC)
				d = new CyclicRecurrence(day.time, repeatInterval);
			else
				d = new MonthlyRecurrence(day.time, repeatInterval);
			repeatedDays.add(d);
			// Only set on add. After a removal, refreshDayStyles recomputes chosen for every cell.
			day.chosen = true;
		}

		refreshDayStyles();
	}

	//Odświeżenie wyglądu ikon:
	private void refreshDayStyles()
	{
		// Runs to the general maximum (31) so both cell arrays are fully covered. getDayView
		// returns null past the month end, and refreshDay ignores null.
		int maximum = currentCalendar.getMaximum(Calendar.DAY_OF_MONTH);
		long lowerBound = selectionManager.getLowerBound();
		for(int idx = 1; idx <= maximum; idx++)
        {
			dayStyler.refreshDay(getDayView(idx), lowerBound);
			dayStyler.refreshDay(getPreviousDayView(idx), lowerBound);
		}
	}

	/**
	 * Zwraca tablicę z zaznaczonymi datami posortowaną w kolejności rosnącej.
	 */
	public long[] getSelectedDays()
	{
		long[] time;
		if (selectedDays != null)
		{
			// Sorts the field in place, so selectedDays keeps ascending order afterwards. Every
			// element must be a Long.
			Collections.sort(selectedDays);
			List<Long> swap = selectedDays;
			if (swap != null)
			{
				time = new long[swap.size()];
				for (int i = 0; i < time.length; i++)
					time[i] = swap.get(i);
			} else
				time = new long[0];
		} else
			time = new long[0];
		return time;
	}

	/**
	 * Ustawia stały dzień początkowy, przerysowuje kalendarz i ponownie podświetla zaznaczone dni,
	 * gdy ustawiono filtr dni.
	 */
	public void setStartDay(int startDay)
	{
		// A fixed start day also turns off the extra previous-month row and changes how the
		// renderer lays out the first row.
		renderer.startDayFixed = true;
		renderer.startDay = startDay;
		renderer.update(renderer.calendarView.getCurrentCalendar());

        if(selectableDayFilter != null) {
            for(int i = 0; i < selectedDays.size(); i++)
            {
                DayCellStyler styler = dayStyler;
                long   chosenDay = (Long) selectedDays.get(i);
                int    color  = dayStyler.selectedBackgroundColor;
                Calendar cal    = Calendar.getInstance();
                cal.setTimeInMillis(chosenDay);
                int  dayOfMonth = cal.get(Calendar.DATE);

                // Compares the month and the year of the shown calendar.
                if (styler.calendarView.displayMonth == cal.get(Calendar.MONTH)
                        && styler.calendarView.getCurrentCalendar().get(Calendar.YEAR) == cal.get(Calendar.YEAR))
                {
                    DayInfo  dayState;
                    TextView textView = styler.calendarView.getDayView(dayOfMonth);
                    if (textView == null)
                        dayState = null;
                    else
                        dayState = (DayInfo)textView.getTag();

                    if (dayState != null)
                    {
                        dayState.selected = false;
                        dayState.chosen = true;
                        styler.setDrawableHighlighted(styler.calendarView.getDayView(dayOfMonth), true, color);
                    }
                } else
                //Zaznaczony dzień leży poza wyświetlanym miesiącem.
                {
                    DayInfo dayState;
                    TextView textView = styler.calendarView.getPreviousDayView(dayOfMonth);
                    if (textView == null)
                        dayState = null;
                    else
                        dayState = (DayInfo)textView.getTag();
                    if (dayState != null && dayState.time == chosenDay)
                    {
                        dayState.selected = false;
                        dayState.chosen = true;
                        // Previous-month cells are indexed by day of month, so this finds the cell
                        // showing that date number; it is marked only when it shows that day.
                        styler.setDrawableHighlighted(styler.calendarView.getPreviousDayView(cal.get(Calendar.DATE)), true, color);
                    }
                }
            }
        }
	}

	public void setSelectableDay(DayFilter filter) {
		this.selectableDayFilter = filter;
	}

	/**
	 * Ustawia przy wyświetlaniu zaznaczone dni.
	 * @param selected
	 */
	public void setSelectedDays(long[] selected)
	{
		// null keeps the current selection, while an empty array clears it and resets both bounds.
		if (selected != null)
		{
			selectedDays.clear();
			// 0 means "unset" for startTime, so the first added day always replaces it.
			selectionManager.startTime = 0L;
			selectionManager.endTime = 0L;
			Calendar calendar = Calendar.getInstance();
			for (int i = 0; i < selected.length; i++)
			{
				calendar.setTimeInMillis(selected[i]);
				CalendarUtils.clearTime(calendar);
				selectedDays.add(calendar.getTimeInMillis());
				// Index i matches the day just added because the list was cleared above. For
				// example, days 5 then 2 of a month give endTime day 5 and startTime day 2.
				if ((Long)selectedDays.get(i) >= selectionManager.endTime)
					selectionManager.endTime = (Long)selectedDays.get(i);
				if ((Long)selectedDays.get(i) <= selectionManager.startTime || selectionManager.startTime == 0L)
					selectionManager.startTime = (Long)selectedDays.get(i);
			}
		}
	}

	public void setRepeatedDays(List repeatedDays)
	{
		// The old list is emptied before the reference is replaced. The caller's list is then used
		// directly.
		this.repeatedDays.clear();
		this.repeatedDays = repeatedDays;
		refreshDayStyles();
	}

	public Calendar getCurrentCalendar()
	{
		return currentCalendar;
	}

	public TextView[] getCalendarDays()
	{
		return calendarDays;
	}

	public void setCalendarDays(TextView[] calendarDays)
	{
		this.calendarDays = calendarDays;
	}

	public TextView[] getPreviousCalendarDays()
	{
		return previousCalendarDays;
	}

	public void setPreviousCalendarDays(TextView[] previousCalendarDays)
	{
		this.previousCalendarDays = previousCalendarDays;
	}
}
