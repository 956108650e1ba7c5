/*
 * Gives the player library its action names as fixed literals under one app prefix. Instances hold
 * no state, so every instance returns identical values.
 */
package com.drabedex.timemanagement.lib.service;

import com.drabedex.g.c.player.MediaSource;

/**
 * Returns the player service's intent action strings: play, seek, toggle, end of song, pause.
 */
public final class PlayerActions implements MediaSource
{

    @Override
    public final String getPlayAction()
    {
        return "com.drabedex.timemanagement.ACTION_PLAYSONG";
    }

    @Override
    public final String getSeekAction()
    {
        return "com.drabedex.timemanagement.ACTION_SEEKSONG";
    }

    @Override
    public final String getToggleAction()
    {
        return "com.drabedex.timemanagement.ACTION_TOGGLE";
    }

    @Override
    public final String getEndOfSongAction()
    {
        return "com.drabedex.timemanagement.ACTION_ENDOFSONG";
    }

    @Override
    public final String getPauseAction()
    {
        return "com.drabedex.timemanagement.ACTION_PAUSESONG";
    }
}
