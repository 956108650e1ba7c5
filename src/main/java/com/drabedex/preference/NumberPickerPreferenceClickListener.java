/*
 * Toggles the number picker's keyboard between VISIBLE and GONE on each click. A keyboard in any
 * other state, such as INVISIBLE, becomes VISIBLE.
 */
package com.drabedex.preference;

import android.view.View;

final class NumberPickerPreferenceClickListener implements View.OnClickListener {

	final NumberPickerPreference preference;

	NumberPickerPreferenceClickListener(NumberPickerPreference preference) {
		this.preference = preference;
	}

	@Override
	public final void onClick(View v) {
		preference.keyboard.setVisibility(preference.keyboard.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
