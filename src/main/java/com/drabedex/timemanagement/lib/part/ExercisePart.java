/*
 * A timed part of the given number of seconds that reports itself as an exercise phase.
 */
package com.drabedex.timemanagement.lib.part;

import com.drabedex.task.countdown.model.PhaseType;

public final class ExercisePart extends TimedPart {
    public ExercisePart(int seconds) {
        super(seconds);
    }

    @Override
    public final PhaseType getType() {
        return PhaseType.EXERCISE;
    }
}
