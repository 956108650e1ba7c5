/*
 * Long-pressing a preference shows its title in a long toast. With no title view or an empty title
 * it returns false, which leaves the long click unconsumed.
 */
package com.drabedex.preference;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

final class PreferenceToastLongClickListener implements View.OnLongClickListener {

	final Preference preference;

	PreferenceToastLongClickListener(Preference preference) {
		this.preference = preference;
	}

	@Override
	public final boolean onLongClick(View v) {
		if (preference.titleView == null || TextUtils.isEmpty(preference.titleView.getText())) {
			return false;
		} else {
			Toast.makeText(preference.getContext(), preference.titleView.getText(), Toast.LENGTH_LONG).show();
			return true;
		}
	}
}
