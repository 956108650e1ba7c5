/*
 * Picks one value from a list dialog. entries holds the labels shown and entryValues the stored
 * values, matched by index, and selectedIndex links the current value to both. setValue finds that
 * index. The dialog list checks that row when it is bound. onDialogResult stores
 * entryValues[selectedIndex] only on OK and only when the value differs, then tells
 * changeListener. dispatchDialogResult lets code in this package report a result.
 */
package com.drabedex.preference;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.drabedex.view.DialogBindListener;

/**
 * Preference choosing one of its entries in a list dialog; the chosen entry value is stored under
 * key in the default SharedPreferences and the summary shows the entry.
 */
public class ListPreference extends DialogPreference implements DialogBindListener
{
	private String[] entries;
	private String[] entryValues;
	private String value;
	/**
	 * -1 means no entry matches the value. The field is package-visible, so code in this package
	 * can change it directly.
	 */
	int selectedIndex = -1;

	public ListPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		setDialogLayoutResource(LayoutResources.preference_dialog_list);
		setOnBindDialogViewListener(this);
		// A tap on an item closes the dialog, so only the cancel button is shown.
		dialog.positiveVisible = false;
		applyBackground();
	}

	public void setEntries(String[] entries)
	{
		this.entries = entries;
	}

	public void setEntryValues(String[] entryValues)
	{
		this.entryValues = entryValues;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
		// Reset first, so a value missing from entryValues leaves no stale selection behind.
		selectedIndex = -1;
		// The scan never breaks, so with duplicate values the last match wins: values
		// {"a","b","a"} with "a" give index 2.
		for(int i = 0; entryValues != null && i < entryValues.length; i++) {
			if(entryValues[i].equals(value))
				selectedIndex = i;
		}
		// Call setEntries and setEntryValues before setValue, since only setValue computes the
		// index and the summary. With no match the summary is left as it was.
		if(selectedIndex >= 0 && entries != null)
			setSummary(entries[selectedIndex]);
	}

	@Override
	public final void onBindDialogView(View view) {
		ListView listView = (ListView)view.findViewById(android.R.id.list);
		// One single-choice row per entry in entries order, so a row position is also an index
		// into entryValues.
		listView.setAdapter(new ArrayAdapter<String>(getContext(), LayoutResources.preference_simple_list_item_single_choice, entries));
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		if(selectedIndex >= 0)
			listView.setItemChecked(selectedIndex, true);
		listView.setOnItemClickListener(new ListPreferenceItemClickListener(this));
	}

	/**
	 * Package-private way into the protected final onDialogResult.
	 */
	final void dispatchDialogResult(boolean isOk) {
		onDialogResult(isOk);
	}

	@Override
	protected final void onDialogResult(boolean isOk) {
		// Cancel, or OK with no selection, stores nothing.
		if(isOk && selectedIndex >= 0) {
			String newValue = entryValues[selectedIndex];
			// Picking the current value again skips both the commit and the listener call.
			if(!newValue.equals(value)) {
				setValue(newValue);
				prefs.edit()
				     .putString(key, value)
				     .commit();

				if(changeListener != null)
					changeListener.onSharedPreferenceChanged(prefs, key);
			}
		}
	}

	/**
	 * Parcel state carrying the value string after the base state.
	 */
	static class SavedState extends BaseSavedState {
		String value;

		public SavedState(Parcel source) {
			super(source);
			this.value = source.readString();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeString(this.value);
		}

		public SavedState(Parcelable superState) {
			super(superState);
		}

		public static final Parcelable.Creator CREATOR = new ListPreferenceSavedStateCreator();
	}
}
