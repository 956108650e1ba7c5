/*
 * Adds to countdown parts a helper that rounds milliseconds up to a whole second, so 1500 becomes
 * 2000.
 */
package com.drabedex.timemanagement.lib.part;

import com.drabedex.task.countdown.model.BaseCountdown;

public abstract class PartBase extends BaseCountdown {
    public static long roundUpToSecond(long millis) {
        if(millis % 1000 != 0)
            millis = millis + (1000 - (millis % 1000));
        return millis;
    }
}
