/*
 * Hosts a swipeable pager and its page indicator, both rebuilt each time the view is created.
 */
package com.drabedex.timemanagement.lib.about;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabedex.timemanagement.lib.LayoutResources;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.pager.TabsPagerAdapter;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

/**
 * Pages come from TabsPagerAdapter, and a circle indicator tracks them. The pages are added to
 * this fragment's child fragment manager, so they leave with it.
 */
public final class TaskPagerFragment extends BaseFragment
{
    TabsPagerAdapter pagerAdapter;
    PageIndicator pageIndicator;
    ViewPager viewPager;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ViewGroup rootView = (ViewGroup) inflater.inflate(LayoutResources.umu_scayisri_xwkgkqey, container, false);
        // A fresh adapter is made for every new view, and the fields hold only the latest adapter,
        // pager and indicator.
        pagerAdapter = new TabsPagerAdapter(getChildFragmentManager());
        viewPager = (ViewPager) rootView.findViewById(ResourceIds.htoie);
        // The adapter must be set first, because the indicator's setViewPager throws when the
        // pager has no adapter.
        viewPager.setAdapter(pagerAdapter);
        // Cast to the CirclePageIndicator from the layout but kept as the PageIndicator interface.
        pageIndicator = ((CirclePageIndicator) rootView.findViewById(ResourceIds.aglmpltgn));
        pageIndicator.setViewPager(viewPager);
        return rootView;
    }
}
