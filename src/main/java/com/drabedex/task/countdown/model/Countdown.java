/*
 * Contract for a timed phase: which kind of phase it is and how long it lasts.
 */
package com.drabedex.task.countdown.model;

public interface Countdown
{
    PhaseType getType();
    long getDuration();
}
