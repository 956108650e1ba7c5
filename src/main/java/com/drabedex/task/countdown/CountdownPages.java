/*
 * Keeps the countdown's pages with their cycle counts and maps an elapsed time to a 1-based page
 * number using the cumulative page durations. durations, totalDuration and totalCycles are filled
 * from outside and only durations is read here.
 */
package com.drabedex.task.countdown;

import com.drabedex.task.countdown.model.BaseCountdown;
import com.drabedex.task.countdown.model.Countdown;

import java.util.ArrayList;
import java.util.List;

/**
 * pages and pageCycles are appended together by addPage, so the same index refers to the same page
 * in both.
 */
public abstract class CountdownPages {

    public List<Countdown> pages = new ArrayList<Countdown>();

    public List<Integer> pageCycles = new ArrayList<Integer>();

    public long[] durations;

    public long totalDuration;

    public int totalCycles;

    /**
     * The index is 0-based, unlike pageForTime's result; an out-of-range index becomes
     * PageNotFoundException.
     */
    public final Countdown getPage(int index) throws PageNotFoundException {
        try {
            return pages.get(index);
        } catch (IndexOutOfBoundsException e) {
            throw new PageNotFoundException();
        }
    }

    /**
     * Returns the first page whose cumulative end is at least ms, so a boundary time belongs to
     * the earlier page; with durations {3000, 2000}, 3000 gives 1, 3001 gives 2, and 6000, past
     * the end, falls back to 1.
     */
    public final int pageForTime(long ms) {
        long pageEnd = 0;
        for (int i = 0; i < durations.length; i++) {
            pageEnd += durations[i];
            if (pageEnd >= ms) {
                return i + 1;
            }
        }
        return 1;
    }

    public final int getPageCount() {
        return pages.size();
    }

    public final void addPage(BaseCountdown page, int cycle) {
        pages.add(page);
        pageCycles.add(cycle);
    }
}
