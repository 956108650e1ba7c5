/*
 * An on/off row with a checkbox and no dialog. summaryOn and summaryOff come from the XML
 * attributes. setChecked keeps the checked field, the box and the summary in step; assigning the
 * public checked field directly updates neither the box nor the summary. A click flips the state,
 * commits it under key and then tells changeListener.
 */
package com.drabedex.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.CheckBox;

/**
 * On/off preference without a dialog: a click toggles it, stores the state under key in the
 * default SharedPreferences and shows summaryOn or summaryOff when they are given.
 */
public class TogglePreference extends Preference
{
	public boolean checked;
	private String summaryOn;
	private String summaryOff;
	private CheckBox checkBox;

	public TogglePreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		TypedArray a = context.obtainStyledAttributes(attrs, StyleableResources.TogglePreference);
		// getString gives null for a missing attribute, and setChecked then leaves the summary
		// untouched for that state.
		summaryOn = a.getString(StyleableResources.TogglePreference_summaryOn);
		summaryOff = a.getString(StyleableResources.TogglePreference_summaryOff);
		// The TypedArray is recycled as soon as both strings are read and is not used after this.
		a.recycle();

		checkBox = new CheckBox(context);
		// The box takes neither clicks nor focus, so a tap on it reaches the row and goes through
		// onPreferenceClick.
		checkBox.setClickable(false);
		checkBox.setFocusable(false);
		((ViewGroup)findViewById(android.R.id.widget_frame)).addView(checkBox);
		applyBackground();
	}

	public void setChecked(boolean checked)
	{
		this.checked = checked;
		checkBox.setChecked(checked);
		if(checked && summaryOn != null)
			setSummary(summaryOn);
		else if(!checked && summaryOff != null)
			setSummary(summaryOff);
	}

	@Override
	protected void onPreferenceClick()
	{
		// Flipped first, so the stored value and the listener both see the new state.
		setChecked(!checked);
		prefs.edit()
		     .putBoolean(key, checked)
		     .commit();

		if(changeListener != null)
			changeListener.onSharedPreferenceChanged(prefs, key);
	}

	static class SavedState extends BaseSavedState {
		boolean checked;

		public SavedState(Parcel source) {
			super(source);
			// Stored as int 1 or 0, and any other int reads back as false.
			this.checked = source.readInt() == 1;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeInt(this.checked?1:0);
		}

		public SavedState(Parcelable superState) {
			super(superState);
		}

		public static final Parcelable.Creator CREATOR = new TogglePreferenceSavedStateCreator();
	}
}
