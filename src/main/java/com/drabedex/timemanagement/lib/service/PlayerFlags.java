/*
 * Adapts PlaybackState to the static playing and paused fields of PlayerService, returning
 * whatever those fields hold at the moment of the call.
 */
package com.drabedex.timemanagement.lib.service;

import com.drabedex.g.c.player.PlaybackState;
import com.drabedex.g.c.player.PlayerService;

/**
 * Reads PlayerService flags live on each call.
 */
public final class PlayerFlags implements PlaybackState
{

    @Override
    public final boolean isPlaying()
    {
        return PlayerService.playing;
    }

    @Override
    public final boolean isPaused()
    {
        return PlayerService.paused;
    }
}
