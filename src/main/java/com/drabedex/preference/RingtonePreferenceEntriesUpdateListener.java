/*
 * Ringtone loading callback that first stores both lists in the preference's songs and
 * searchResults fields and then calls setSongs, so setSongs runs with those fields already
 * updated.
 */
package com.drabedex.preference;

import com.drabedex.ringtones.loader.RingtoneListener;

import java.util.List;

final class RingtonePreferenceEntriesUpdateListener implements RingtoneListener {
    final RingtonePreference preference;

    RingtonePreferenceEntriesUpdateListener(RingtonePreference preference) {
        this.preference = preference;
    }

    @Override
    public final void onRingtonesLoaded(List songs, List searchResults) {
        this.preference.songs = songs;
        this.preference.searchResults = searchResults;
        this.preference.setSongs(songs, searchResults);
    }
}
