/*
 * Styles one day cell of the calendar and records it in the CalendarView day arrays, so later
 * refreshes can find it by day of month. Each styled cell gets a DayInfo tag holding its number
 * and midnight time, and refreshDay later reads that tag to redraw only the background. A cell is
 * clickable only if its time is after the given lower bound and the view's day filter, when set,
 * allows it; whether a filter is set also decides which of the two listeners is attached. The
 * background comes from the view's recurrence list: the first matching recurrence chooses the
 * selected colour, the range colour or none.
 */
package com.drabedex.preference.calendar;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.drabedex.preference.calendar.recurrence.Recurrence;
import com.drabedex.preference.calendar.recurrence.RecurrenceResult;

import java.util.Calendar;

public final class DayCellStyler
{
	/**
	 * These hold colour ints, not resource ids; CalendarView.setColors resolves and fills them,
	 * and each is 0 until then.
	 */
	public int  enabledTextColor;
	public int  todayTextColor;
	public int  previousMonthTextColor;
	public int  disabledTextColor;
	public int  selectedBackgroundColor;
	public int  rangeBackgroundColor;
	public int  weekdayTextColor;
	private boolean selectionEnabled = false;
    private boolean restricted;

    /**
     * Created once and shared by every cell that gets a listener.
     */
    private View.OnClickListener dayClickListener           = new DaySelectListener(this);
	private View.OnClickListener restrictedDayClickListener = new DayToggleListener(this);

	CalendarView calendarView;
	Context context;
	
	public DayCellStyler(CalendarView calendarView)
	{
		this.calendarView = calendarView;
		context = this.calendarView.getContext();
		this.selectionEnabled = false;
	}

	public final void stylePreviousMonthDay(TextView textView, long time, long lowerBound, int day)
	{
		// Cleared first because cell views are reused across redraws.
		textView.setBackgroundResource(0);
		// Outside-month cells use 16sp text, against 20sp for days of the displayed month.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
		if(time > lowerBound && isSelectable(time))
		{
			textView.setTextColor(enabledTextColor);
			if (calendarView.selectableDayFilter == null)
				textView.setOnClickListener(dayClickListener);
			else
				textView.setOnClickListener(restrictedDayClickListener);
		}
		else
		{
			// A day that can't be selected takes the outside-month colour and loses any listener
			// left from an earlier draw.
			textView.setTextColor(previousMonthTextColor);
			textView.setOnClickListener(null);
		}

		DayInfo dayState = new DayInfo();
		dayState.dayIndex = day;
		dayState.time = time;
		dayState.enabled = false;
		// Indexed by day of month, so day must lie between 1 and the array length (31), or the
		// store throws ArrayIndexOutOfBoundsException.
		calendarView.getPreviousCalendarDays()[day-1] = textView;

		// The background is set before the tag, since applyDayState works only from dayState.
		applyDayState(dayState, textView, lowerBound);
		textView.setTag(dayState);
		textView.setText(Integer.toString(day));
	}

	public final void styleDay(TextView textview, long time, long timeCutoff, int dayIter)
	{
		DayInfo dayState = new DayInfo();
		dayState.dayIndex = dayIter;
		dayState.time = time;
		textview.setText(Integer.toString(dayIter));
		textview.setBackgroundResource(0);
		textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F);

		if(time > timeCutoff && isSelectable(time))
		{
			textview.setTextColor(enabledTextColor);
            if (calendarView.selectableDayFilter == null)
                textview.setOnClickListener(dayClickListener);
            else
                textview.setOnClickListener(restrictedDayClickListener);
        } else
        {
			textview.setTextColor(disabledTextColor);
			textview.setOnClickListener(null);
		}

		calendarView.getCalendarDays()[dayIter-1] = textview;
		// Today's colour overrides both the enabled and the disabled colour, so today still stands
		// out when it is past the cutoff.
		if(dayIter == calendarView.todayDay && calendarView.displayMonth == calendarView.todayMonth &&
        		calendarView.todayYear == calendarView.displayYear)
       		textview.setTextColor(todayTextColor);

       	applyDayState(dayState, textview, timeCutoff);
		textview.setTag(dayState);
	}

	public final void refreshDay(TextView view, long timeCutoff)
	{
		// getDayView returns null for numbers past the month end, so refreshDayStyles can pass
		// every index up to 31.
		if(view != null)
		{
			view.setBackgroundResource(0);
			DayInfo dayState = (DayInfo)view.getTag();
			if(dayState != null)
				applyDayState(dayState, view, timeCutoff);
		}
	}
    /*
		Highlights/unhighlights the view with default color scheme.
	 */
    public final void setDrawableHighlighted(View view, boolean highlighted)
	{
		setDrawableHighlighted(view, highlighted, selectedBackgroundColor);
	}
    /*
        Highlights/unhighlights the view with any color.
     */
    public static void setDrawableHighlighted(View view, boolean highlighted, int color)
	{
		if(view != null)
		{
			if(highlighted)
				view.setBackgroundColor(color);
			else
				view.setBackgroundResource(0);
		}
	}

	/**
	 * @param day One-based index.
	 */
	public final void clearHighlight(int day)
	{
        // The day is one-based; an out-of-range day gives null, which setDrawableHighlighted
        // ignores.
        View view = calendarView.getDayView(day);
        setDrawableHighlighted(view, false);
    }

    /*
	    Is day enabled according to the filter this calendar was set with?
     */
	private boolean isSelectable(long time)
	{
		if(calendarView.selectableDayFilter != null)
		{
			// The filter gets a new Calendar in the default time zone, so it can't change the time
			// stored in the cell.
			Calendar day = Calendar.getInstance();
			day.setTimeInMillis(time);
			return calendarView.selectableDayFilter.isAllowed(day);
		}
		return true;
	}

	/*
		Indicates proper background and style for a day.
	 */
	private void applyDayState(DayInfo dayState, TextView dayView, long timeCutoff)
    {
        long time = dayState.time;
        //Saves us from performing null tests.
        RecurrenceResult result = new RecurrenceResult();

        if(calendarView.repeatedDays.size() != 0)
        {
            int i = 0;
            // Stops at the first matching recurrence; if none matches, a fresh RecurrenceResult
            // replaces the last non-matching one.
            while(true)
            {
                if(i >= calendarView.repeatedDays.size())
                {
                    result = new RecurrenceResult();
                    break;
                }
                result = ((Recurrence) calendarView.repeatedDays.get(i)).evaluate(time);

                if(result.matches)
                    break;
                i++;
            }
        }

        //Redundant:
        Calendar temp = Calendar.getInstance();
        temp.setTimeInMillis(dayState.time);

        // The base day of a recurrence always gets the default selected colour, even when it falls
        // before the cutoff.
        if(result.isBaseTime)
        {
            setDrawableHighlighted(dayView, true);
            dayState.chosen = true;
        }
        else if((restricted && !result.isAfterBase) || !(dayState.time > timeCutoff+1000*60*60) || !result.matches)
        {
            // The time must be more than 3,600,000 ms (one hour) past the cutoff; for example,
            // with the cutoff at a day's midnight, that midnight is cleared while the next
            // midnight can still be highlighted.
            setDrawableHighlighted(dayView, false);
            dayState.chosen = false;
        }
        else
        {
            if(result.isBaseTime)
                setDrawableHighlighted(dayView, true);
            else
                setDrawableHighlighted(dayView, true, rangeBackgroundColor);

            // A matching day after the base is marked chosen and drawn in the range colour.
            dayState.chosen = true;
        }
    }
}
