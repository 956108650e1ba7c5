package com.drabedex.ui.picker;

import android.os.Handler;
import android.os.Message;

final class PickerMessageHandler extends Handler
{
    final Picker builtInScroller;
 
    PickerMessageHandler(Picker builtInScroller2)
    {
        super();
        builtInScroller = builtInScroller2;
    }

    /**
     * Each message lowers alpha by 10 and redraws, repeating every 20 ms while above 110. From 255
     * it stops at 105 after 15 steps.
     */
    @Override
    public final void handleMessage(Message msg)
    {
        builtInScroller.alpha = builtInScroller.alpha - 10;
        builtInScroller.invalidate();
        if (builtInScroller.alpha > 110) {
            sendEmptyMessageDelayed(0, 20);
        }
    }
}
