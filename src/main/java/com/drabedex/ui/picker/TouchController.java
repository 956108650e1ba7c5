/*
 * Holds per-picker gesture state that Picker.onTouchEvent reads and writes: copies of the last
 * down and up events, the last pointer position, the accumulated drag, the velocity tracker and
 * the double-tap flag. The double-tap slop is stored squared, so distance checks need no square
 * root.
 */
package com.drabedex.ui.picker;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

final class TouchController
{
    MotionEvent        downEvent;
    boolean   doubleTapped;
    Handler   timeoutHandler = new Handler();
    int       lastX;
    int       lastY;
    ScrollDelta   scrollDelta;
    Picker picker;       
    MotionEvent        upEvent;
    VelocityTracker    velocityTracker;
    int      touchSlopSquared;
    
    public TouchController(Context context, Picker picker)
    {
        super();
        scrollDelta = new ScrollDelta(this);

        this.picker = picker;
        int touchSlop = ViewConfiguration.get(context).getScaledDoubleTapSlop();
        touchSlopSquared = touchSlop * touchSlop;
    }

}
