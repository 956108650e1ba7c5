/*
 * Callback for a running countdown: periodic ticks with the remaining time, and a finish signal.
 */
package com.drabedex.task.countdown.view;

public interface CountdownListener
{
	public void onTick(long remainingMillis);
	public void onFinish();
}
