/*
 * Makes tapping a list row confirm the choice at once. It stores the tapped position first, so the
 * result handler reads it, then dismisses the dialog and dispatches a positive result.
 */
package com.drabedex.preference;

import android.view.View;
import android.widget.AdapterView;

final class ListPreferenceItemClickListener implements AdapterView.OnItemClickListener {

	final ListPreference preference;

	ListPreferenceItemClickListener(ListPreference preference) {
		this.preference = preference;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		preference.selectedIndex = position;
		preference.dialog.dialog.dismiss();
		preference.dispatchDialogResult(true);
	}
}
