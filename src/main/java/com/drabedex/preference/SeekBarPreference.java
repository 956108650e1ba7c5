/*
 * Shows a SeekBarControl in the row and saves the bar position when the user moves it. The control
 * is built here, added to widget_frame2 and gets no listener of its own. This preference listens
 * to the bar and forwards each of the three callbacks to the control. Position reads and writes go
 * straight to the control. After the control has seen a change made by the user, the position is
 * committed under key and changeListener is told.
 */
package com.drabedex.preference;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.drabedex.preference.seekbar.SeekBarControl;

/**
 * Preference row holding a SeekBarControl; a position the user picks is stored under key in the
 * default SharedPreferences.
 */
public class SeekBarPreference extends Preference implements SeekBar.OnSeekBarChangeListener
{
	private SeekBarControl control;

	public SeekBarPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// The control is built with null attributes, so it starts from its own defaults.
		control = new SeekBarControl(context, null);
		// The control keeps its own text up to date; this preference takes the bar's events and
		// passes them on to it.
		control.seekBar.setOnSeekBarChangeListener(this);
		((ViewGroup)findViewById(ViewIds.widget_frame2)).addView(control);
	}

	public void setValuesSummary(String valuesSummary)
	{
		control.setValuesSummary(valuesSummary);
	}

	public int getPosition()
	{
		return control.getPosition();
	}

	public void setPosition(int position)
	{
		control.setPosition(position);
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// The control sees each change before the position is read and stored below.
		control.onProgressChanged(seekBar, progress, fromUser);
		// Only changes the user makes are written. Progress set by code arrives with fromUser
		// false and is not saved. A drag commits once per progress change, not just on release.
		if(fromUser) {
			prefs.edit()
			     .putInt(key, getPosition())
			     .commit();

			// Told after the synchronous commit, so prefs already holds the new position.
			if(changeListener != null)
				changeListener.onSharedPreferenceChanged(prefs, key);
		}
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		control.onStartTrackingTouch(seekBar);
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		control.onStopTrackingTouch(seekBar);
	}

	/**
	 * Parcel state carrying the position int after the base state.
	 */
	static class SavedState extends BaseSavedState {
		int position;

		public SavedState(Parcel source) {
			super(source);
			this.position = source.readInt();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeInt(this.position);
		}

		public SavedState(Parcelable superState) {
			super(superState);
		}

		public static final Parcelable.Creator CREATOR = new SeekBarSavedStateCreator();
	}
}
