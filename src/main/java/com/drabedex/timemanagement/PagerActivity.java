/*
 * Shows a swipeable set of pages from TabsPagerAdapter, with a circle indicator that tracks the
 * current page.
 */
package com.drabedex.timemanagement;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.drabedex.timemanagement.lib.LayoutResources;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.pager.TabsPagerAdapter;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

public class PagerActivity extends FragmentActivity
{
    TabsPagerAdapter pagerAdapter;
    PageIndicator pageIndicator;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.layoutClockRow);

        pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(ResourceIds.viewPager);
        // The adapter must be set before the indicator is linked, because the indicator reads its
        // page count from the pager.
        viewPager.setAdapter(pagerAdapter);
        // The view must be a CirclePageIndicator, or this cast fails.
        pageIndicator = (CirclePageIndicator) findViewById(ResourceIds.pageIndicator);
        pageIndicator.setViewPager(viewPager);
    }
}
