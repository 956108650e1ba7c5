package com.drabedex.g.c.player;

/**
 * The intent action names of the player service's commands and its end-of-song broadcast.
 */
public interface MediaSource {
    String getPlayAction();

    String getSeekAction();

    String getToggleAction();

    String getEndOfSongAction();

    String getPauseAction();
}
