package com.drabedex.timemanagement.lib.service;

import java.util.ArrayList;
import java.util.List;

import com.drabedex.ringtones.loader.RingtoneListener;

/**
 * Holds the two lists delivered by the ringtone loader.
 */
public final class SharedLists implements RingtoneListener {
    public static List firstList;
    private static List secondList;
    public static SharedLists instance;

    @Override
    public final void onRingtonesLoaded(List first, List second)
    {
        SharedLists.firstList = first;
        SharedLists.secondList = second;
    }

    /**
     * Never returns null: a missing list is replaced by an empty one that is kept. Direct reads of
     * firstList can still see null.
     */
    public static List getFirstList() {
        if (firstList == null) {
            firstList = new ArrayList();
        }

        return firstList;
    }

    public static List getSecondList()
    {
        if (secondList == null)
        {
            secondList = new ArrayList();
        }

        return secondList;
    }
}
