/*
 * Abstract base for Countdown implementations; it adds no members of its own.
 */
package com.drabedex.task.countdown.model;

public abstract class BaseCountdown implements Countdown
{
}
