package com.drabedex.g.c.player;

import android.content.Context;

import com.drabedex.logging.DrabedexLog;

public final class DebugLog {
    /**
     * Prefixes messages with "MediaPlayer: " and drops them while DrabedexLog is disabled.
     */
    public static void log(String string, Context context) {
        if (DrabedexLog.enabled) DrabedexLog.log("MediaPlayer: " + string, context);
    }
}
