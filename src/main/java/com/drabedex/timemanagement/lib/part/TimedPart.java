/*
 * Countdown part whose duration comes from whole seconds, so 90 seconds gives 90000 ms.
 */
package com.drabedex.timemanagement.lib.part;

public abstract class TimedPart extends PartBase {
    public TimedPart(int seconds) {
        this.seconds = seconds;
    }

    public int seconds;

    public final long getRoundedMillis() {
        // The long literal makes the product long, so large second counts cannot overflow int.
        return PartBase.roundUpToSecond(seconds * 1000l);
    }

    @Override
    public final long getDuration() {
        return PartBase.roundUpToSecond(getRoundedMillis());
    }
}
