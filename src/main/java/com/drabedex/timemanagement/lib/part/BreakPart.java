/*
 * A timed part of the given number of seconds that reports itself as a break phase.
 */
package com.drabedex.timemanagement.lib.part;

import com.drabedex.task.countdown.model.PhaseType;

public final class BreakPart extends TimedPart {
    public BreakPart(int seconds) {
        super(seconds);
    }

    @Override
    public final PhaseType getType() {
        return PhaseType.BREAK;
    }
}
