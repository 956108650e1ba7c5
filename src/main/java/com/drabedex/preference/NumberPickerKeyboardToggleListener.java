package com.drabedex.preference;

import android.view.View;

/**
 * Toggles the picker keyboard; unlike the timer toggle, the state is not persisted.
 */
final class NumberPickerKeyboardToggleListener implements View.OnClickListener {

	final NumberPickerPreference preference;

	NumberPickerKeyboardToggleListener(NumberPickerPreference preference) {
		this.preference = preference;
	}

	@Override
	public final void onClick(View v) {
		preference.keyboard.setVisibility(preference.keyboard.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
