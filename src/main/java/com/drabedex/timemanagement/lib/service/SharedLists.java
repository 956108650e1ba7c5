package com.drabedex.timemanagement.lib.service;

import java.util.ArrayList;
import java.util.List;

import com.drabedex.ringtones.loader.RingtoneListener;

/**
 * Holds the two lists delivered by the ringtone loader.
 */
public final class SharedLists implements RingtoneListener {
    public static List tracks;
    private static List uniqueTags;
    public static SharedLists instance;

    @Override
    public final void onRingtonesLoaded(List tracks, List uniqueTags)
    {
        SharedLists.tracks = tracks;
        SharedLists.uniqueTags = uniqueTags;
    }

    /**
     * Never returns null: a missing list is replaced by an empty one that is kept. Direct reads of
     * tracks can still see null.
     */
    public static List getTracks() {
        if (tracks == null) {
            tracks = new ArrayList();
        }

        return tracks;
    }

    public static List getUniqueTags()
    {
        if (uniqueTags == null)
        {
            uniqueTags = new ArrayList();
        }

        return uniqueTags;
    }
}
