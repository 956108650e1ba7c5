/*
 * Holds one audio track's metadata, filled either from a media cursor row by loadFromCursor or as
 * a built-in default-alarm entry, and formats its duration for display. Column indices are cached
 * in static fields shared by every instance, so every cursor passed in is assumed to have one
 * column layout. The getters turn null or unknownLabel values into empty text, and the duration is
 * kept as a string and parsed when needed.
 */
package com.drabedex.utils.audio;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import com.drabedex.utils.time.Duration;

public final class AudioItem
{
    public static final StorageType DEFAULT_STORAGE = StorageType.INTERNAL;
    /**
     * Placeholder that getArtist, getTitle and getDurationText treat as missing; each item can set
     * its own.
     */
    public String unknownLabel = "<unknown>";
    public String sdcardName   = "sdcard";
    public long   id;
    public String path;
    public String artist;
    public String album;
    public String title;
    public String mimeType;
    /**
     * Milliseconds kept as text, as read from the cursor; getDurationText and getDurationMillis
     * parse it.
     */
    public String durationMs;
    public StorageType storage;

    public final String getArtist()
    {
        if (artist == null || unknownLabel.equals(artist)) return "";
        return artist;
    }

    public final String getTitle()
    {
        if (title == null || unknownLabel.equals(title)) return "";
        return title;
    }

    /**
     * Cached column positions, -1 until looked up; getColumnIndex also returns -1 for an absent
     * column, which makes the lookup run again on each load.
     */
    private static int idColumn       = -1;
    private static int dataColumn     = -1;
    private static int titleColumn    = -1;
    private static int artistColumn   = -1;
    private static int albumColumn    = -1;
    private static int durationColumn = -1;
    private static int mimeTypeColumn = -1;

    public final AudioItem loadFromCursor(Cursor cursor, StorageType storageType)
    {
        // The lookup runs only while some index is -1, so the first complete cursor fixes the
        // positions for all later calls.
        if (idColumn == -1 || dataColumn == -1 || titleColumn == -1 || artistColumn == -1 || albumColumn == -1 || durationColumn == -1 || mimeTypeColumn == -1)
        {
            idColumn = cursor.getColumnIndex("_id");
            dataColumn = cursor.getColumnIndex("_data");
            titleColumn = cursor.getColumnIndex("title");
            artistColumn = cursor.getColumnIndex("artist");
            albumColumn = cursor.getColumnIndex("album");
            durationColumn = cursor.getColumnIndex("duration");
            mimeTypeColumn = cursor.getColumnIndex("mime_type");
        }

        try
        {
            this.id = cursor.getLong(idColumn);
        }
        catch (Exception e)
        {
            // A row with an unreadable id is rejected before any field of this object changes.
            return null;
        }

        try
        {
            // Each column below is read on its own, so a failing read leaves only that field unset
            // and keeps its earlier value.
            this.title = cursor.getString(titleColumn);
        }
        catch (Exception e)
        {
        }

        try
        {
            this.album = cursor.getString(albumColumn);
        }
        catch (Exception e)
        {
        }

        try
        {
            this.artist = cursor.getString(artistColumn);

        }
        catch (Exception e)
        {
        }

        try
        {
            this.durationMs = cursor.getString(durationColumn);
        }
        catch (Exception e)
        {
        }

        try
        {
            this.path = cursor.getString(dataColumn);
        }
        catch (Exception e)
        {
        }

        try
        {
            this.mimeType = cursor.getString(mimeTypeColumn);
        }
        catch (Exception e)
        {
        }

        storage = storageType;
        return this;
    }

    public final boolean isOgg()
    {
        // Matches any mime type containing "ogg", for example application/ogg or audio/ogg.
        return "application/ogg".equals(mimeType) || (mimeType != null && mimeType.contains("ogg"));
    }

    public static AudioItem createDefaultAlarm(TitleProvider titleProvider, Context context)
    {
        AudioItem audioItem   = new AudioItem();
        // The same marker that getPath returns for a null path.
        audioItem.path = "CODE_default_alarm";
        audioItem.title = titleProvider.getTitle();
        Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        audioItem.id = -2;
        audioItem.storage = DEFAULT_STORAGE;

        MediaPlayer mp = null;
        try
        {
            // MediaPlayer.create returns null when the sound cannot be prepared, and thrown errors
            // are swallowed, so durationMs may stay null.
            mp = MediaPlayer.create(context, alert);
        }
        catch (Exception ex)
        {

        }

        if (mp != null)
        {
            audioItem.durationMs = Integer.toString(mp.getDuration());
            // The player is needed only for its duration, so it is released at once.
            mp.release();
        }
        return audioItem;
    }

    public final String getDurationText()
    {
        String duration = "-:--";
        // Example: "3725000" gives 1 h 2 min 5 s, shown as "1:02:05"; "65000" gives "1:05", with
        // minutes unpadded when there are no hours.
        if (!TextUtils.isEmpty(durationMs) && !durationMs.equalsIgnoreCase(unknownLabel))
        {
            int durationI;
            try
            {
                durationI = Integer.parseInt(durationMs);
            }
            catch (NumberFormatException e)
            {
                e.printStackTrace();
                return duration;
            }

            Duration dateDuration = (new Duration(durationI));
            int h = dateDuration.hours;
            int m = dateDuration.minutes;
            int s = dateDuration.seconds;
            String sec = Integer.toString(s);
            if (s < 10)
            {
                sec = "0" + s;
            }
            if (h != 0)
            {
                String min = Integer.toString(m);
                if (m < 10)
                {
                    min = "0" + m;
                }
                duration = h + ":" + min + ":" + sec;
            }
            else
            {
                duration = m + ":" + sec;
            }
        }
        return duration;
    }

    public final String getPath()
    {
        if (path == null)
        {
            return "CODE_default_alarm";
        }
        return path;
    }

    public final int getDurationMillis()
    {
        // Stays -1 when durationMs is null or not an integer, since Integer.parseInt throws for
        // both.
        int duration = -1;
        try
        {
            duration = Integer.parseInt(durationMs);
        }
        catch (Exception e)
        {
        }

        return duration;
    }
}
