package com.drabedex.g.c.player;

/**
 * Reports whether something is enabled and whether it is ready.
 */
public interface PlaybackState {
    boolean isEnabled();

    boolean isReady();
}
