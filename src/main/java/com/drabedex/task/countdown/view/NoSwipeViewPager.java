/*
 * Keeps ViewPager's paging but turns off its touch handling by making both touch hooks return
 * false.
 */
package com.drabedex.task.countdown.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that ignores swipes, so pages change only through setCurrentItem.
 */
public class NoSwipeViewPager extends ViewPager {

    public NoSwipeViewPager(Context context) {
        super(context);
    }

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // False never intercepts, so touches reach the child pages instead of starting a drag.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // False leaves the event unconsumed, so it goes on to the parent view.
        return false;
    }
}
