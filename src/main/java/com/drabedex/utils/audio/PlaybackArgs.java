/*
 * Carries the settings for one playback request, either set field by field or unpacked from a
 * Bundle under fixed INTENT_ keys.
 */
package com.drabedex.utils.audio;

import android.os.Bundle;

import com.drabedex.g.c.player.StreamType;

public final class PlaybackArgs
{
    public int     seek;
    public int     streamType;
    public int     volume;
    public boolean looping;
    public boolean increasing;
    public int     increaseStart;
    public int     increaseTime;
    public String  path;
    public int     resId;
    public boolean vibrate;

    /**
     * Leaves every field at its Java default: zeros, false and a null path.
     */
    public PlaybackArgs()
    {
    }

    public PlaybackArgs(Bundle bundle)
    {
        // Absent keys give a null path and resId 0, while volume defaults to -1 and increaseTime
        // to 60000 ms, one minute.
        path = bundle.getString("INTENT_SongPath");
        resId = bundle.getInt("INTENT_SongResId");
        volume = bundle.getInt("INTENT_SongVolume", -1);

        seek = bundle.getInt("INTENT_Seek", 0);
        looping = bundle.getBoolean("INTENT_Looping", false);
        increasing = bundle.getBoolean("INTENT_Increasing", false);
        increaseStart = bundle.getInt("INTENT_IncreasingStartValue", 0);
        increaseTime = bundle.getInt("INTENT_IncreasingTime", 60 * 1000);
        streamType = bundle.getInt("INTENT_StreamType", StreamType.STREAM_TYPE_PERCENTAGE.value);
        vibrate = bundle.getBoolean("INTENT_Vibrate", false);
    }
}
