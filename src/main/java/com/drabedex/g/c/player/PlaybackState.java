package com.drabedex.g.c.player;

/**
 * Reports whether the player is playing and whether it is paused.
 */
public interface PlaybackState {
    boolean isPlaying();

    boolean isPaused();
}
