package com.drabedex.preference;

import com.drabedex.ringtones.loader.RingtoneListener;

import java.util.List;

final class RingtonePreferenceEntriesUpdateListener implements RingtoneListener {
    final RingtonePreference preference;

    RingtonePreferenceEntriesUpdateListener(RingtonePreference preference) {
        this.preference = preference;
    }

    @Override
    public final void onRingtonesLoaded(List selectedSongs1, List selectedSongs2) {
        // Both fields are assigned before setSongs runs, so they already hold the new lists while
        // it executes.
        this.preference.songs = selectedSongs1;
        this.preference.searchResults = selectedSongs2;
        this.preference.setSongs(selectedSongs1, selectedSongs2);
    }
}
