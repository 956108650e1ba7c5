/*
 * Maps the numeric stream codes 0 to 4 carried in playback arguments to constants, and each
 * constant to an AudioManager stream. Unknown codes fall back to the percentage type, and
 * toString() gives the code back as text.
 */
package com.drabedex.g.c.player;

import android.media.AudioManager;

public enum StreamType {
    STREAM_TYPE_PERCENTAGE(0),
    STREAM_TYPE_NOTIFICATION(1),
    STREAM_TYPE_MUSIC(2),
    STREAM_TYPE_ALARM(3),
    STREAM_TYPE_RINGER(4);

    private static int[] ordinalMap;
    public int value;

    // Lazily built lookup from ordinal to the case used by toString()
    private static int[] getOrdinalMap() {
        int[] map = ordinalMap;
        if (map == null) {
            map = new int[values().length];
            try {
                map[STREAM_TYPE_ALARM.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                map[STREAM_TYPE_MUSIC.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                map[STREAM_TYPE_NOTIFICATION.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                map[STREAM_TYPE_PERCENTAGE.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                map[STREAM_TYPE_RINGER.ordinal()] = 5;
            } catch (NoSuchFieldError ignored) {
            }
            ordinalMap = map;
        }
        return map;
    }

    private StreamType(int value) {
        this.value = value;
    }

    /**
     * Any code outside 0..4 yields STREAM_TYPE_PERCENTAGE; for example, 7 gives the percentage
     * type.
     */
    public static StreamType fromValue(int value) {
        StreamType streamType;
        switch (value) {
            case 0:
                streamType = STREAM_TYPE_PERCENTAGE;
                break;
            case 1:
                streamType = STREAM_TYPE_NOTIFICATION;
                break;
            case 2:
                streamType = STREAM_TYPE_MUSIC;
                break;
            case 3:
                streamType = STREAM_TYPE_ALARM;
                break;
            case 4:
                streamType = STREAM_TYPE_RINGER;
                break;
            default:
                streamType = STREAM_TYPE_PERCENTAGE;
                break;
        }
        return streamType;
    }

    // Maps to the AudioManager stream constants; alarm stream by default
    public static int toAudioStream(StreamType streamType) {
        int stream;
        if (streamType == STREAM_TYPE_NOTIFICATION)
            stream = AudioManager.STREAM_NOTIFICATION;
        else if (streamType == STREAM_TYPE_MUSIC)
            stream = AudioManager.STREAM_MUSIC;
        else if (streamType == STREAM_TYPE_RINGER)
            stream = AudioManager.STREAM_RING;
        else
            stream = AudioManager.STREAM_ALARM;
        return stream;
    }

    @Override
    public final String toString() {
        String text;
        switch (getOrdinalMap()[ordinal()]) {
            case 1:
                text = "0";
                break;
            case 2:
                text = "1";
                break;
            case 3:
                text = "2";
                break;
            case 4:
                text = "3";
                break;
            case 5:
                text = "4";
                break;
            default:
                text = "0";
                break;
        }
        return text;
    }
}
