/*
 * Base for orientation-specific scrolling. Subclasses implement onFling, onStep and onMove, and
 * this class queues them on its PickerScrollerHandler: what 10 is a step after 20 ms, 20 a fling,
 * and 30 a move carrying the amount in arg1 after 10 ms. Scheduling a step or a move first removes
 * a pending one of the same kind. stopScroll and cancelPending both drop steps and flings but
 * leave moves.
 */
package com.drabedex.ui.picker;

import android.os.Handler;
import android.os.Message;

public abstract class PickerScroller
{

    protected Picker  picker;
    protected Handler handler = new PickerScrollerHandler(this, (byte) 0);

    public PickerScroller(Picker picker)
    {
        this.picker = picker;
    }

    protected abstract void onFling(float velocityX, float velocityY, long startTime, long lastTime);
    protected abstract void onStep();
    protected abstract void onMove(int amount);


    public final void scheduleStep()
    {
        handler.removeMessages(10);
        handler.sendEmptyMessageDelayed(10, 20);
    }

    final void stopScroll()
    {
        handler.removeMessages(20);
        handler.removeMessages(10);
    }

    public final Handler getHandler()
    {
        return handler;
    }

    public final Picker getPicker()
    {
        return picker;
    }

    public final void scheduleMove(int amount)
    {
        handler.removeMessages(30);
        Message msg = Message.obtain();
        msg.what = 30;
        msg.arg1 = amount;
        handler.sendMessageDelayed(msg, 10);
    }

    final void cancelPending()
    {
        handler.removeMessages(10);
        handler.removeMessages(20);
    }
}
