/*
 * Click listener that starts RingtonePreference's search for the preference it was built with and
 * keeps no other state.
 */
package com.drabedex.preference;

import android.view.View;

final class RingtonePreferenceClickListener implements View.OnClickListener {
    final RingtonePreference preference;

    RingtonePreferenceClickListener(RingtonePreference preference) {
        this.preference = preference;
    }

   @Override
   public final void onClick(View v) {
        this.preference.search();
    }
}
