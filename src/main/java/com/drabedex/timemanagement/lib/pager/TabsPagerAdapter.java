/*
 * Supplies the six pages of a view pager, mapping each position from 0 to 5 to its own info page
 * fragment.
 */
package com.drabedex.timemanagement.lib.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drabedex.timemanagement.lib.infofragments.PageFiveFragment;
import com.drabedex.timemanagement.lib.infofragments.PageFourFragment;
import com.drabedex.timemanagement.lib.infofragments.PageOneFragment;
import com.drabedex.timemanagement.lib.infofragments.PageSixFragment;
import com.drabedex.timemanagement.lib.infofragments.PageThreeFragment;
import com.drabedex.timemanagement.lib.infofragments.PageTwoFragment;

public final class TabsPagerAdapter extends FragmentPagerAdapter {
    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final Fragment getItem(int position) {
        // Each call builds a new fragment; the pager adapter calls this when it needs a page it
        // has not created yet.
        if(position == 0)
            return new PageOneFragment();
        else if(position == 1)
            return new PageTwoFragment();
        else if(position == 2)
            return new PageThreeFragment();
        else if(position == 3)
            return new PageFourFragment();
        else if(position == 4)
            return new PageFiveFragment();
        else if(position == 5)
            return new PageSixFragment();

        // Positions outside 0 to 5 fall through to null.
        return null;
    }

    @Override
    public final int getCount() {
        // Must match the number of branches in getItem, or the pager will ask for a position that
        // returns null.
        return 6;
    }
}
