/*
 * Edits one text value in a dialog and saves it. The text field is looked up when the dialog view
 * is bound and read again when the dialog closes, so onBindDialogView must run before
 * onDialogResult. On OK, the typed text becomes the value and the summary, is committed to prefs
 * under key, and is then reported to changeListener. Cancel changes nothing.
 */
package com.drabedex.preference;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.drabedex.view.DialogBindListener;

/**
 * Text preference edited in a dialog and stored under key in the default SharedPreferences; the
 * summary shows the text.
 */
public class EditTextPreference extends DialogPreference implements DialogBindListener
{
	private String text;
	private EditText editText;

	public EditTextPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		setDialogLayoutResource(LayoutResources.preference_dialog_edittext);
		setOnBindDialogViewListener(this);
		enableAdjustInput();
		applyBackground();
	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
		setSummary(text);
	}

	@Override
	public final void onBindDialogView(View view) {
		// The first child of edittext_container is taken as the EditText, so the layout must put
		// the field first there or the cast fails.
		editText = (EditText)((ViewGroup)view.findViewById(ViewIds.edittext_container)).getChildAt(0);
		editText.setText(text);
	}

	@Override
	protected final void onDialogResult(boolean isOk) {
		if(isOk) {
			// setText runs first, so the summary shows the new text and the field text holds the
			// value that the commit stores.
			setText(editText.getText().toString());
			prefs.edit()
			     .putString(key, text)
			     .commit();

			// The listener is called only after commit has written synchronously, so it reads the
			// new value from prefs.
			if(changeListener != null)
				changeListener.onSharedPreferenceChanged(prefs, key);
		}
	}

	/**
	 * Parcel state that writes and reads the text after the base state, in the same order both
	 * ways.
	 */
	static class SavedState extends BaseSavedState {
		String text;

		public SavedState(Parcel source) {
			super(source);
			this.text = source.readString();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeString(this.text);
		}

		public SavedState(Parcelable superState) {
			super(superState);
		}

		public static final Parcelable.Creator CREATOR = new EditTextPreferenceSavedStateCreator();
	}
}
