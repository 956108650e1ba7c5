/*
 * Stops a running timer when the phone starts ringing or goes off-hook, by calling onStopped on a
 * timer listener it holds only weakly; a return to idle triggers nothing.
 */
package com.drabedex.task.countdown.phone;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.drabedex.task.countdown.TimerStateListener;

import java.lang.ref.WeakReference;

public final class CallStateListener extends PhoneStateListener
{
    /**
     * Weak, so that a registered phone listener does not keep the timer listener alive; once that
     * listener is collected, call events are skipped.
     */
    private WeakReference<TimerStateListener> callbackRef;

    public CallStateListener(TimerStateListener callback) {
        this.callbackRef = new WeakReference<TimerStateListener>(callback);
    }

    @Override
    public final void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);
        // Any state other than idle (ringing or off-hook) stops the timer
        if (state != TelephonyManager.CALL_STATE_IDLE && this.callbackRef != null) {
            if (this.callbackRef.get() != null) {
                // Any exception thrown by the callback is swallowed, so phone-state dispatch
                // carries on.
                try {
                    this.callbackRef.get().onStopped();
                } catch (Exception e) {
                }
            }
        }
    }
}
