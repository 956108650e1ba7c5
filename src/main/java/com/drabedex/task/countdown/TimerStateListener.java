/*
 * Single callback; CountdownFragment implements onStopped to pause its countdown.
 */
package com.drabedex.task.countdown;

public interface TimerStateListener {

    public void onStopped();
}
