/*
 * A dialog preference for a duration held as hour, minutes and seconds fields. onBindDialogView
 * configures the Timer view from the show flags, the stored keyboard visibility and the min and
 * max limits, then loads the current values. onDialogResult reads the values back, clamps the
 * total into the limits with a toast, notifies the change listener and refreshes the summary.
 * setTexts must be called before the dialog opens, and a limit of 0 means none.
 */
package com.drabedex.preference;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drabedex.preference.time.Timer;
import com.drabedex.preference.time.TimerTexts;
import com.drabedex.utils.time.Duration;
import com.drabedex.view.DialogBindListener;

public class TimerPreference extends DialogPreference implements DialogBindListener {
	protected int hour, minutes, seconds;
	protected Timer timer;
	
	public TimerPreference(Context context, AttributeSet attrs) {
		super(context,attrs);
		
		setDialogLayoutResource(LayoutResources.preference_dialog_timer);
		setOnBindDialogViewListener(this);
		applyBackground();
	}

	private TimerTexts texts;
	private int noLimit = 0;
	
	@Override
	public final void onBindDialogView(View v) {
		if(texts == null)
			throw new IllegalStateException("TimerPreference must have set TimerTextsProvider object.");

		// The dialog layout's root is expected to be a LinearLayout whose first child is the
		// Timer.
		timer = (Timer)((LinearLayout)v).getChildAt(0);
		timer.setTexts(texts);
		
		// Hours are hidden unless showHours is set, while minutes and seconds show by default.
		int visibility = showHours ? View.VISIBLE : View.GONE; 
		
		timer.findViewById(ViewIds.timer_layHours).setVisibility(visibility);
		timer.hourPicker.setVisibility(visibility);

		timer.setMinutesVisible(showMinutes);
		
		visibility = showSeconds ? View.VISIBLE : View.GONE; 
		
		timer.findViewById(ViewIds.timer_laySeconds).setVisibility(visibility);
		timer.secondPicker.setVisibility(visibility);
		
        boolean show = PreferenceManager.getDefaultSharedPreferences(getContext())
				.getBoolean(this.key + "_showKeyboard", true);
        
        timer.keyboard.setVisibility(show ? View.VISIBLE : View.GONE);
        
		// The limit label is appended to the layout's existing text, and only on screens that
		// aren't small. formatElapsedTime renders 90 as 01:30.
		if(maxSelectionTime != noLimit)
		{
			String maxTime = DateUtils.formatElapsedTime(maxSelectionTime);
			if(!timer.isSmallScreen())
			{
				TextView maxView = (TextView)timer.findViewById(ViewIds.timer_txtMaxAllowedValue);
				maxView.setVisibility(View.VISIBLE);
				String text = (String)maxView.getText();
				maxView.setText(text + " " + maxTime);
			}
			
			// Under a minute, for example 45, the pickers allow 0 minutes and 45 seconds.
			// Otherwise minutes cap at the whole minutes with a floor of 2, and seconds at 59, so
			// 90 gives 2 and 300 gives 5.
			if(maxSelectionTime < 60)
			{
				timer.setMaxMinutes(0);
				timer.setMaxSeconds(maxSelectionTime);
			}
			else
			{
				int maxMinutes = (maxSelectionTime / 60) > 2 ? (maxSelectionTime / 60) : 2;
				timer.setMaxMinutes(maxMinutes);
				timer.setMaxSeconds(59);
			}
		}
		
		// The minimum only labels the dialog here; it is enforced in onDialogResult.
		if(minSelectionTime != noLimit)
		{
			String minTime = DateUtils.formatElapsedTime(minSelectionTime);
			if(!timer.isSmallScreen())
			{
				TextView minView = (TextView)timer.findViewById(ViewIds.timer_txtMinAllowedValue);
				minView.setVisibility(View.VISIBLE);
				String text = (String)minView.getText();
				minView.setText(text + " " + minTime);
			}
		}
		
		timer.setHour(hour);
		timer.setMinutes(minutes);
		timer.setSeconds(seconds);
		
		if(theme != null)
			timer.setStyle(theme);
	}

	@Override
	protected final void onDialogResult(boolean positiveResult) {
		if(positiveResult)
		{
			hour = (Integer)timer.hourPicker.getValue();
			minutes = timer.getMinutes();
			seconds = timer.getSeconds();
			// current is taken once before any clamping, so both checks compare the total that was
			// entered.
			int current = getTimeInSeconds();
			if(maxSelectionTime != noLimit && current > maxSelectionTime)
			{
				setTimeInSeconds(maxSelectionTime);
				Toast.makeText(getContext(), texts.getMaxErrorText() + ": " + DateUtils.formatElapsedTime(maxSelectionTime), Toast.LENGTH_LONG).show();
			}
			
			if(minSelectionTime != noLimit && current < minSelectionTime)
			{
				setTimeInSeconds(minSelectionTime);
				Toast.makeText(getContext(), texts.getMinErrorText() + ": " + DateUtils.formatElapsedTime(minSelectionTime), Toast.LENGTH_LONG).show();
			}
			
			if(changeListener != null)
				changeListener.onSharedPreferenceChanged(prefs, key);
			updateSummary();
		}
	}
	
	private void updateSummary()
	{
		int time = getTimeInSeconds();
		setSummary(DateUtils.formatElapsedTime(time));
	}

	public void setHour(int hour)
	{
		if(timer != null)
			timer.setHour(hour);
		this.hour = hour;
		updateSummary();
	}
	
	public void setMinutes(int minutes)
	{
		if(timer != null)
			timer.setMinutes(minutes);
		this.minutes = minutes;
		updateSummary();
	}
	
	public void setSeconds(int seconds)
	{
		if(timer != null)
			timer.setSeconds(seconds);
		this.seconds = seconds;
		updateSummary();
	}
	
	public int getHour()
	{
		return hour;
	}
	
	public int getMinutes()
	{
		return minutes;
	}
	
	public int getSeconds()
	{
		return seconds;
	}
	
	public void setTexts(TimerTexts texts)
	{
		this.texts = texts;
	}
	
	public int getTimeInSeconds()
	{
		// For example, 1 hour, 2 minutes and 3 seconds give 3 + 120 + 3600 = 3723.
		return seconds + minutes * 60 + hour * 60 * 60; 
	}
	
	public long getTimeInMillis() {
		return getTimeInSeconds() * 1000L;
	}
	
	public void setTimeInSeconds(int time)
	{
		// Multiplying by 1000L does the math in long, which avoids int overflow.
		this.setTimeInMillis(time * 1000L);
	}
	
	public void setTimeInMillis(long time)
	{
		// Each setter it calls also updates the Timer if it is bound and refreshes the summary.
		Duration td = new Duration(time);
		setHour(td.hours);
		setMinutes(td.minutes);
		setSeconds(td.seconds);
	}
	
	public boolean showHours = false;
	private boolean showMinutes = true;
	private boolean showSeconds = true;

	private final String showKeyboardKey = "_showKeyboard";
	
	private View.OnClickListener showKeyboardListener = new TimerKeyboardToggleListener(this);
	
	@Deprecated
	public final void applyDialogStyle()
	{
		// Shows the neutral button with a keyboard icon that toggles the timer keyboard. It throws
		// unless a theme with drawable ids is set.
		dialog.neutralVisible = true;
		
		if(theme == null)
			throw new IllegalStateException("Set theme first");
		
		if(theme.getDrawableIds() == null)
			throw new IllegalStateException("Theme must implement CustomDialogStyle");
		
		theme.getFont();
		dialog.neutralImageRes = DrawableIds.hardware_keyboard_holo_light;
		
		dialog.neutralClickListener = showKeyboardListener;
	}
	
	private int maxSelectionTime = noLimit;
	private int minSelectionTime = noLimit;
	
	public void setMaxSelectionTimeInSeconds(int maxSelectionTime)
	{
		this.maxSelectionTime = maxSelectionTime;
	}
	
	public void setMaxSelectionTimeInMillis(int maxSelectionTime)
	{
		// 0 maps to noLimit. Other values are cut to whole seconds, so 90000 gives 90, and
		// anything below 1000 also ends up as 0, meaning no limit.
		if(maxSelectionTime == 0)
			this.maxSelectionTime = noLimit;
		else
			setMaxSelectionTimeInSeconds(maxSelectionTime / 1000);
	}
	
	public void setMinSelectionTimeInSeconds(int minSelectionTime)
	{
		this.minSelectionTime = minSelectionTime;
	}
	
	public void setMinSelectionTimeInMillis(int minSelectionTime)
	{
		if(minSelectionTime == 0)
			this.minSelectionTime = noLimit;
		else
			setMinSelectionTimeInSeconds(minSelectionTime / 1000);
	}
}
