/*
 * Runs the scroller's messages on the thread whose looper was current when the handler was built.
 * What 30 calls onMove with arg1, 10 calls onStep, and 20 unpacks both velocities and both times
 * from the message bundle and calls onFling; other codes are ignored.
 */
package com.drabedex.ui.picker;

import android.os.Handler;
import android.os.Message;

final class PickerScrollerHandler extends Handler
{
    final PickerScroller scroller;

    private PickerScrollerHandler(PickerScroller scroller)
    {
        super();
        this.scroller = scroller;
    }

    PickerScrollerHandler(PickerScroller scroller, byte b)
    {
    	this(scroller);
    }

    @Override
    public final void handleMessage(Message msg)
    {
        if (msg.what == 30) {
            int amount = msg.arg1;
            scroller.onMove(amount);
        } else if (msg.what == 10) {
        	scroller.onStep();
        } else if (msg.what == 20) { 
            float vX = msg.getData().getFloat("ARG_VELOCITY_X");
            float vY = msg.getData().getFloat("ARG_VELOCITY_Y");
            long startTime = msg.getData().getLong("startTime");
            long lastTime = msg.getData().getLong("lastTime");
            scroller.onFling(vX, vY, startTime, lastTime);
        }    
    }
}
