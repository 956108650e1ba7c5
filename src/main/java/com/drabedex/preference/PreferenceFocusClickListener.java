package com.drabedex.preference;

import android.view.View;

final class PreferenceFocusClickListener implements View.OnClickListener {

	final Preference preference;

	PreferenceFocusClickListener(Preference preference) {
		this.preference = preference;
	}

	@Override
	public final void onClick(View v) {
		// Checkbox preferences focus their inner layout, others their outer one; focus moves
		// before onPreferenceClick runs.
		if (preference instanceof ConditionalCheckBoxPreference) {
			preference.innerLayout.requestFocus();
		} else {
			preference.outerLayout.requestFocus();
		}

		preference.onPreferenceClick();
		if (preference.clickListener != null) {
			preference.clickListener.onPreferenceClick();
		}
	}
}
