package com.drabedex.timemanagement.lib.service;

import com.drabedex.g.c.player.MediaSource;

/**
 * Media getters return intent action strings: title play, artist seek, album toggle, path end,
 * display name pause.
 */
public final class PlayerActions implements MediaSource
{

    @Override
    public final String getTitle()
    {
        return "com.drabedex.timemanagement.ACTION_PLAYSONG";
    }

    @Override
    public final String getArtist()
    {
        return "com.drabedex.timemanagement.ACTION_SEEKSONG";
    }

    @Override
    public final String getAlbum()
    {
        return "com.drabedex.timemanagement.ACTION_TOGGLE";
    }

    @Override
    public final String getPath()
    {
        return "com.drabedex.timemanagement.ACTION_ENDOFSONG";
    }

    @Override
    public final String getDisplayName()
    {
        return "com.drabedex.timemanagement.ACTION_PAUSESONG";
    }
}
