/*
 * Lists the session phases with fixed integer codes used for storage. It maps a stored code back
 * to a phase and gives a localized label for the two timed phases.
 */
package com.drabedex.timemanagement.lib.session;

import android.content.Context;

import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.strings.StringResources;

public enum Phase {
    Work(0),
    Break(1),
    NotStarted(2),
    Completed(3);

    int code;

    Phase(int phCode) {
        code = phCode;
    }

    /**
     * Only Work and Break have labels; NotStarted and Completed get an empty string.
     */
    public final String label(Context context) {
        if (code == 1) {
            return StringResources.getString(ResourceIdConstants.phaseBreakName,context);
        } else if (code == 0) {
            return StringResources.getString(ResourceIdConstants.phaseWorkName,context);
        }
        return "";
    }

    public static Phase fromCode(int code) {
        switch (code) {
            case 0:
                return Phase.Work;
            case 1:
                return Phase.Break;
            case 2:
                return Phase.NotStarted;
            case 3:
                return Phase.Completed;
        }
        // Any unknown code, such as 7 or -1, falls back to NotStarted.
        return NotStarted;
    }
}
