package com.drabedex.timemanagement.lib.service;

import com.drabedex.g.c.player.PlaybackState;
import com.drabedex.g.c.player.PlayerService;

/**
 * Reads PlayerService flags live on each call: enabled means playing, ready means paused.
 */
public final class PlayerFlags implements PlaybackState
{

    @Override
    public final boolean isEnabled()
    {
        return PlayerService.playing;
    }

    @Override
    public final boolean isReady()
    {
        return PlayerService.paused;
    }
}
