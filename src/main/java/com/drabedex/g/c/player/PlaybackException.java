/*
 * Checked exception that reports a ringtone that could not be loaded or prepared.
 */
package com.drabedex.g.c.player;

public final class PlaybackException extends Exception {
    public PlaybackException(Throwable e) {
        super(e);
    }

    public PlaybackException(String string) {
        super(string);
    }
}
