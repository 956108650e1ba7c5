/*
 * Drives the fade: each message lowers the picker's alpha by 10 and redraws, posting again after
 * 20 ms while alpha stays above 110. From 255 it runs 15 steps and stops at 105.
 */
package com.drabedex.ui.picker;

import android.os.Handler;
import android.os.Message;

final class PickerMessageHandler extends Handler
{
    final Picker picker;
 
    PickerMessageHandler(Picker picker)
    {
        super();
        this.picker = picker;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        picker.alpha = picker.alpha - 10;
        picker.invalidate();
        if (picker.alpha > 110) {
            sendEmptyMessageDelayed(0, 20);
        }
    }
}
