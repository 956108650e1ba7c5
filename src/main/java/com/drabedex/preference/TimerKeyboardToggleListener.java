/*
 * Toggles the timer's keyboard between VISIBLE and GONE. It stores the result under the preference
 * key plus "_showKeyboard", which TimerPreference reads on the next bind with true as the default.
 */
package com.drabedex.preference;

import android.preference.PreferenceManager;
import android.view.View;

final class TimerKeyboardToggleListener implements View.OnClickListener {

	final TimerPreference preference;

	TimerKeyboardToggleListener(TimerPreference preference) {
		this.preference = preference;
	}

	@Override
	public final void onClick(View v) {
		preference.timer.keyboard.setVisibility(preference.timer.keyboard.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		PreferenceManager.getDefaultSharedPreferences(preference.getContext())
				.edit().putBoolean(preference.key + "_showKeyboard", preference.timer.keyboard.getVisibility() == View.VISIBLE)
				.commit();
	}
}
