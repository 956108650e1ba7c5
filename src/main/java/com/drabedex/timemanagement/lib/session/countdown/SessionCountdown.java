/*
 * Turns a Session into the ordered pages of a countdown, with one exercise page per cycle. A break
 * page follows each exercise page, except after the last cycle when the flag is set. It then
 * caches each page's duration and their sum in the inherited fields.
 */
package com.drabedex.timemanagement.lib.session.countdown;

import com.drabedex.task.countdown.CountdownPages;
import com.drabedex.timemanagement.lib.session.Session;
import com.drabedex.timemanagement.lib.part.BreakPart;
import com.drabedex.timemanagement.lib.part.ExercisePart;

public final class SessionCountdown extends CountdownPages {
    private Session session;

    public SessionCountdown(Session session) {
        this.session = session;
        int totalCycles = this.session.cycles;
        this.totalCycles = totalCycles;
        for (int index = 1; index <= totalCycles; ++index) {
            // Milliseconds become whole seconds by integer division, so 1500 becomes 1.
            addPage(new ExercisePart((int) (this.session.workDuration / 1000)), index);
            // With 2 cycles and the flag set this builds work, break, work; with the flag clear, a
            // second break follows.
            if (index < totalCycles) {
                addBreakStep(index);
            } else {
                if (!this.session.flags.isFlagSet()) {
                    addBreakStep(index);
                }
            }
        }
        totalDuration = 0;
        durations = new long[pages.size()];
        for (int index = 0; index < pages.size(); ++index) {
            durations[index] = pages.get(index).getDuration();
            totalDuration += durations[index];
        }
    }

    private void addBreakStep(int cycleNumber) {
        BreakPart part = new BreakPart((int) (this.session.breakDuration / 1000));
        addPage(part, cycleNumber);
    }
}
