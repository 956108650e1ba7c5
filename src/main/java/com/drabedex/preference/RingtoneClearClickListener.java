package com.drabedex.preference;

import android.view.View;

final class RingtoneClearClickListener implements View.OnClickListener {
    final RingtonePreference preference;

    RingtoneClearClickListener(RingtonePreference preference) {
        this.preference = preference;
    }

    @Override
    public final void onClick(View v) {
        // Every click goes to RingtonePreference's static clearSearch helper for this preference.
        RingtonePreference.clearSearch(this.preference);
    }
}
