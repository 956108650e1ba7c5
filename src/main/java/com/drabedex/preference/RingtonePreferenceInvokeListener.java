package com.drabedex.preference;

import android.view.View;

final class RingtonePreferenceInvokeListener implements View.OnClickListener {
    final RingtonePreference preference;

    RingtonePreferenceInvokeListener(RingtonePreference preference) {
        this.preference = preference;
    }

    @Override
    public final void onClick(View v) {
        // Every click goes to RingtonePreference's static clearSearch helper for this preference.
        RingtonePreference.clearSearch(this.preference);
    }
}
