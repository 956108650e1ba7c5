/*
 * Loads a ringtone into a MediaPlayer and prepares it, selecting the source and audio stream from
 * PlaybackArgs. The special path codes use the system default alarm or notification sound on the
 * alarm stream. Any other path is read as a file on the requested stream, and an empty path falls
 * back to a raw resource id. Load failures are wrapped in PlaybackException.
 */
package com.drabedex.g.c.player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import com.drabedex.utils.audio.PlaybackArgs;

import java.io.IOException;

public final class RingtonePlayer {
    MediaPlayer player;
    Context context;

    public RingtonePlayer(MediaPlayer mediaPlayer, Context context) {
        // A null player is replaced by a new one; the application context is kept so the wrapper
        // does not hold the caller's context.
        if (mediaPlayer == null) mediaPlayer = new MediaPlayer();
        this.player = mediaPlayer;
        this.context = context.getApplicationContext();
    }

    final void playRingtone(PlaybackArgs args) throws PlaybackException {
        int stream = StreamType.toAudioStream(StreamType.fromValue(args.streamType));
        // A non-empty path takes precedence over resId.
        if (!TextUtils.isEmpty(args.path)) {
            String path = args.path;
            try {
                Uri uri;
                if (("CODE_default".equals(path)) || ("CODE_default_alarm".equals(path))) {
                    uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
                    player.setDataSource(context, uri);
                    player.setAudioStreamType(AudioManager.STREAM_ALARM);
                } else if ("CODE_default_notification".equals(path)) {
                    uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    player.setDataSource(context, uri);
                    player.setAudioStreamType(AudioManager.STREAM_ALARM);
                } else {
                    player.setDataSource(path);
                    player.setAudioStreamType(stream);
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new PlaybackException(e);
            }
        } else {
            if (args.resId == 0)
                throw new PlaybackException("Empty ringtone path or resId");
            // The resource is read from its file descriptor at its offset and length; the
            // descriptor is closed once the source is set, and if it is null no source is set.
            AssetFileDescriptor afd = context.getResources().openRawResourceFd(args.resId);
            if (afd != null) {
                try {
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new PlaybackException(e);
                } finally {
                    try {
                        afd.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                player.setAudioStreamType(stream);
            }
        }
    }

    /**
     * IllegalStateException becomes PlaybackException, while IOException passes through so the
     * caller can fall back to the default alarm.
     */
    static void prepareSync(MediaPlayer mediaPlayer) throws PlaybackException, IOException {
        try {
            mediaPlayer.prepare();
        } catch (IllegalStateException ex) {
            throw new PlaybackException(ex);
        }
    }
}
