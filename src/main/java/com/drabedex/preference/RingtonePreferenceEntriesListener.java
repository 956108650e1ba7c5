/*
 * Ringtone loading callback that passes both loaded lists, the songs and the search results,
 * unchanged to setSongLists on the RingtonePreference it was created for.
 */
package com.drabedex.preference;

import com.drabedex.ringtones.loader.RingtoneListener;

import java.util.List;

final class RingtonePreferenceEntriesListener implements RingtoneListener {
    final RingtonePreference preference;

    RingtonePreferenceEntriesListener(RingtonePreference preference) {
        this.preference = preference;
    }

    @Override
    public final void onRingtonesLoaded(List songs, List searchResults) {
        this.preference.setSongLists(songs, searchResults);
    }
}
