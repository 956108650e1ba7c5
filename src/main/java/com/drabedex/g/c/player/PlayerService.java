/*
 * Runs ringtone playback as a started service driven by intent actions whose names end in
 * PLAYSONG, STOPSONG, PAUSESONG, SEEKSONG, TOGGLE or CHANGESONGVOLUME. handleIntent dispatches
 * each action, and playback loads its source through a RingtonePlayer that wraps this service's
 * MediaPlayer. The chosen system stream is forced to its maximum, loudness is scaled through the
 * player's own volume, and the saved system level is restored on pause, stop, completion or
 * destroy. Three Handler runnables share the service's fields: one broadcasts the position each
 * second, one fades the volume in by one percent per step, and one stops a non-looping track after
 * its duration. The static playing and paused flags are shared by every instance, and
 * requestStop() makes the next stop, completion or scheduled stop end the service.
 */
package com.drabedex.g.c.player;

import android.app.Service;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.drabedex.utils.audio.AudioItem;
import com.drabedex.utils.audio.PlaybackArgs;
import com.drabedex.utils.audio.StorageType;
import com.drabedex.ringtones.loader.RingtoneLoadException;
import com.drabedex.resources2.StringIds;
import com.drabedex.utils.app.tools.ErrorNotifier;

import java.io.IOException;
import java.util.Locale;

public class PlayerService extends Service implements MediaPlayer.OnCompletionListener {
    /**
     * Static, so the flags are read without a service reference; both false means nothing is
     * loaded, which TOGGLE treats as a request for new playback.
     */
    public static volatile boolean playing = false;
    public static volatile boolean paused = false;
    /**
     * Set only by requestStop() and read by stopIfRequested(), which calls stopSelf() when it is
     * set.
     */
    private static volatile boolean stopRequested = false;
    private static volatile boolean failOnError = false;
    /**
     * Used with repeat index 0: wait 500 ms, vibrate 500 ms, and repeat from the start until the
     * vibrator is cancelled.
     */
    private static final long[] vibratePattern = {500, 500};
    MediaPlayer mediaPlayer;
    Handler handler;
    /**
     * True while VolumeFadeRunnable is still stepping toward targetVolume; CHANGESONGVOLUME then
     * only lowers the volume and ends the fade.
     */
    volatile boolean fadingIn;
    private String tag = "DrabedexMediaPlayerService";
    /**
     * System stream level captured before the stream is forced to max; resetAlarmVolume()
     * restores it.
     */
    private int savedVolume;
    /**
     * Percent last applied by playback start or by the fade; the fade adds one per step.
     */
    int currentVolume;
    /**
     * Percent at which the fade stops.
     */
    int targetVolume = 100;
    /**
     * Delay in milliseconds between one-percent fade steps; it keeps its previous value (150 at
     * first) when the fade range is zero or negative.
     */
    int fadeStepMillis = 150;
    Vibrator vibrator;
    private Runnable positionUpdater = new PositionUpdater(this);
    private Runnable stopRunnable = new StopRunnable(this);
    private Runnable volumeFader = new VolumeFadeRunnable(this);
    /**
     * True when stopRunnable was posted for the current track, so a resumed TOGGLE reposts it for
     * the remaining time.
     */
    private volatile boolean stopScheduled;
    /**
     * AudioManager stream derived from streamTypeEnum; setAlarmVolume and resetAlarmVolume act on
     * this stream.
     */
    private volatile int streamType;
    private volatile StreamType streamTypeEnum;
    private RingtonePlayer ringtonePlayer;

    /**
     * Returns null, so the service can only be started with intents, not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        DebugLog.log("onCreate()", this);
        super.onCreate();
        // The Handler is tied to the thread running onCreate, so all three runnables run there.
        handler = new Handler();
        mediaPlayer = new MediaPlayer();
        ringtonePlayer = new RingtonePlayer(mediaPlayer, this);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        DebugLog.log("onStart()", this);
        super.onStart(intent, startId);
        handleIntent(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        // START_STICKY lets the system recreate the service after it is killed, and it may then
        // deliver a null intent, which handleIntent only logs.
        return START_STICKY;
    }

    //
    // Intents
    //
    private void handleIntent(Intent intent) {
        // A null intent or empty action is logged and ignored.
        if (intent == null) {
            DebugLog.log("Started - empty intent", this);
        } else {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                DebugLog.log("Started - empty action name", this);
            } else if (action.endsWith("ACTION_STOPSONG")) {
                if (isMediaPlaying()) {
                    // Pending position, fade and stop callbacks are removed first so none runs
                    // against the halted player.
                    handler.removeCallbacks(positionUpdater);
                    handler.removeCallbacks(volumeFader);
                    handler.removeCallbacks(stopRunnable);
                    mediaPlayer.stop();
                    paused = true;
                    resetAlarmVolume();
                }
                // Runs even when nothing was playing, so a requested stop still ends the service.
                stopIfRequested();
            } else if (action.endsWith("ACTION_PAUSESONG")) {
                if (isMediaPlaying()) {
                    handler.removeCallbacks(positionUpdater);
                    handler.removeCallbacks(volumeFader);
                    handler.removeCallbacks(stopRunnable);
                    mediaPlayer.pause();
                    paused = true;
                    resetAlarmVolume();
                }
            } else {
                // Every remaining action needs extras and is dropped without them.
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    DebugLog.log("Started - no intent data", this);
                } else if (action.endsWith("ACTION_PLAYSONG")) {
                    playRingtone(new PlaybackArgs(extras));
                } else if (action.endsWith("ACTION_SEEKSONG")) {
                    if (!extras.containsKey("INTENT_Seek")) {
                        DebugLog.log("Empty INTENT_Seek", this);
                    } else {
                        int seek = extras.getInt("INTENT_Seek");
                        if (mediaPlayer != null) {
                            handler.removeCallbacks(positionUpdater);
                            // Out-of-range targets are ignored; the updater is reposted either
                            // way, so a position broadcast follows at once.
                            if ((seek >= 0) && (seek <= mediaPlayer.getDuration())) {
                                mediaPlayer.seekTo(seek);
                            }
                            handler.post(positionUpdater);
                        }
                    }
                } else if (action.endsWith("ACTION_TOGGLE")) {
                    // Both extras are required because they are read into a PlaybackArgs for a
                    // possible new playback.
                    if ((extras.containsKey("INTENT_SongVolume")) && (extras.containsKey("INTENT_StreamType"))) {
                        PlaybackArgs args = new PlaybackArgs(extras);
                        // The stream is updated before resuming so setAlarmVolume maxes the newly
                        // requested stream.
                        streamTypeEnum = StreamType.fromValue(args.streamType);
                        streamType = StreamType.toAudioStream(streamTypeEnum);
                        // After completion or a scheduled stop the player is null, and a new
                        // service's player has nothing loaded (neither playing nor paused); then
                        // toggling starts a new playback from the extras.
                        if (mediaPlayer == null || (!playing && !paused)) {
                            playRingtone(args);
                        } else if (isMediaPlaying()) {
                            handler.removeCallbacks(positionUpdater);
                            handler.removeCallbacks(volumeFader);
                            handler.removeCallbacks(stopRunnable);
                            mediaPlayer.pause();
                            paused = true;
                            resetAlarmVolume();
                        } else {
                            // Resuming re-maxes the stream and reapplies the requested percentage
                            // before restarting the player and its callbacks.
                            setAlarmVolume(args.volume);
                            mediaPlayer.start();
                            handler.post(positionUpdater);
                            if (fadingIn) {
                                handler.post(volumeFader);
                            }
                            if (stopScheduled) {
                                // The stop is reposted for the time left; for example, duration
                                // 180000 ms at position 60000 ms schedules it 120000 ms ahead.
                                handler.postDelayed(stopRunnable, mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition());
                            }
                            paused = false;
                        }
                    }
                } else if (action.endsWith("ACTION_CHANGESONGVOLUME")) {
                    if (extras.containsKey("INTENT_SongVolume")) {
                        // The volume only changes while audio is actually playing.
                        if (isMediaPlaying()) {
                            int volume = extras.getInt("INTENT_SongVolume", 0);
                            // During a fade the volume can only go down; for example, fading at
                            // 60% with a request of 40 sets 40%, while a request of 80 leaves 60%.
                            // Either way the fade ends.
                            if (fadingIn) {
                                handler.removeCallbacks(volumeFader);
                                if (currentVolume > volume) {
                                    setPlayerVolume(volume);
                                    DebugLog.log("Volume set from increasing at: " + currentVolume + "% to: " + volume + "%", this);
                                } else {
                                    DebugLog.log("Volume set current: " + currentVolume + "%", this);
                                }
                            } else {
                                handler.removeCallbacks(volumeFader);
                                setPlayerVolume(volume);
                                DebugLog.log("Volume set to: " + extras.getInt("INTENT_SongVolume", 0), this);
                            }
                            fadingIn = false;
                        }
                    }
                }
            }
        }
    }

    //
    // Playback
    //
    private void playRingtone(PlaybackArgs args) {
        // Playback needs a path or a non-zero resource id; with neither, it returns before
        // touching the player.
        if (TextUtils.isEmpty(args.path)) {
            DebugLog.log("Empty ringtone name", this);
            if (args.resId == 0) {
                DebugLog.log("Empty ringtone resId", this);
                return;
            } else {
                DebugLog.log("Play ringtone from resource", this);
            }
        } else {
            DebugLog.log("Play: " + args.path, this);
        }
        // Callbacks and flags from the previous track are cleared so its fade or scheduled stop
        // cannot act on the new one.
        handler.removeCallbacks(positionUpdater);
        handler.removeCallbacks(volumeFader);
        handler.removeCallbacks(stopRunnable);
        fadingIn = false;
        stopScheduled = false;
        if (isMediaPlaying()) {
            mediaPlayer.stop();
            // The old system level is restored before setAlarmVolume saves it again; otherwise
            // the maxed level would be saved as the original.
            resetAlarmVolume();
        }
        // Kept before args.path may be replaced by the default-alarm fallback; comparing the two
        // later shows whether the fallback was used.
        String requestedPath = args.path;
        try {
            // The player is null after completion or a scheduled stop, so a fresh one and its
            // wrapper are made.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                ringtonePlayer = new RingtonePlayer(mediaPlayer, this);
            }
            try {
                // reset() returns the player to the idle state so a new data source can be set; an
                // IllegalStateException here is only logged.
                ringtonePlayer.player.reset();
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
            ringtonePlayer.playRingtone(args);
            try {
                // Prepares synchronously, so getDuration() and seekTo() below work on a loaded
                // track.
                RingtonePlayer.prepareSync(ringtonePlayer.player);
            } catch (IOException e) {
                //IOException -> try to fallback to default alarm ringtone
                e.printStackTrace();
                // On an I/O failure, a failOnError of false retries with the system default alarm;
                // a second failure abandons playback.
                if (failOnError)
                    throw new PlaybackException("Couldn't load ringtone. Don't play.");
                else {
                    args.path = "CODE_default_alarm";
                    ringtonePlayer.playRingtone(args);
                    try {
                        RingtonePlayer.prepareSync(ringtonePlayer.player);
                    } catch (IOException e1) {
                        throw new PlaybackException("Couldn't load default alarm ringtone");
                    }
                }
            }
            streamTypeEnum = StreamType.fromValue(args.streamType);
            streamType = StreamType.toAudioStream(streamTypeEnum);
        } catch (PlaybackException ex) {
            ex.printStackTrace();
            return;
        }
        // Volume is applied only for the percentage stream type and when a volume other than -1 is
        // given; for example, 130 is clamped to 100.
        if ((args.volume != -1)
                && (StreamType.fromValue(args.streamType) == StreamType.STREAM_TYPE_PERCENTAGE)) {
            if (args.volume > 100) {
                args.volume = 100;
            } else if (args.volume < 0) {
                args.volume = 0;
            }
            if (!args.increasing) {
                setAlarmVolume(args.volume);
                currentVolume = args.volume;
            } else {
                currentVolume = args.increaseStart;
                targetVolume = args.volume;
                if (targetVolume - currentVolume > 0) {
                    // For example, increaseTime 30000 from 40% to 100% gives 30000 / 60 = 500 ms
                    // per one-percent step.
                    fadeStepMillis = (args.increaseTime / (targetVolume - currentVolume));
                }
                // The fade starts from increaseStart; volumeFader raises it later.
                setAlarmVolume(currentVolume);
            }
        }
        mediaPlayer.setLooping(args.looping);
        // Completion releases the player and broadcasts the end of the song.
        mediaPlayer.setOnCompletionListener(this);
        // The start offset is used only when it lies within 0..duration.
        if ((args.seek >= 0)
                && (args.seek <= mediaPlayer.getDuration())) {
            mediaPlayer.seekTo(args.seek);
        }
        mediaPlayer.start();
        playing = true;
        paused = false;
        if (args.vibrate) {
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(vibratePattern, 0);
        }
        // Position broadcasts are only posted for tracks longer than 2000 ms.
        if (mediaPlayer.getDuration() > 2000) {
            handler.post(positionUpdater);
        }
        boolean isOgg = false;
        boolean foundExternal = false;
        // For non-looping file playback, the MediaStore entry for the path is looked up, first on
        // external and then on internal storage, to decide whether to schedule an explicit stop.
        if ((!args.looping) && (!TextUtils.isEmpty(args.path))) {
            boolean queryFailed = false;
            try {
                ContentResolver contentResolver = getContentResolver();
                if (contentResolver == null) throw new RingtoneLoadException();
                Cursor cursor = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "_data = ?", new String[]{args.path}, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            // loadFromCursor may return null, in which case the external entry
                            // counts as not found.
                            AudioItem audioFile = new AudioItem().loadFromCursor(cursor, StorageType.EXTERNAL);
                            if (audioFile != null) {
                                isOgg = audioFile.isOgg();
                                foundExternal = true;
                            }
                        }
                    } finally {
                        cursor.close();
                    }
                }
                if (!foundExternal) {
                    cursor = contentResolver.query(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, null, "_data = ?", new String[]{args.path}, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                AudioItem audioFile = new AudioItem().loadFromCursor(cursor, StorageType.INTERNAL);
                                if (audioFile != null) {
                                    isOgg = audioFile.isOgg();
                                }
                            }
                        } finally {
                            cursor.close();
                        }
                    }
                }
                // An Ogg file, or a track replaced by the default-alarm fallback, is stopped by
                // stopRunnable after one full duration.
                if ((isOgg) || ((!TextUtils.isEmpty(requestedPath)) && (!requestedPath.equals(args.path)))) {
                    stopScheduled = true;
                    handler.postDelayed(stopRunnable, this.mediaPlayer.getDuration());
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
                if (!TextUtils.isEmpty(ex.getMessage())) {
                    if (ex.getMessage().toLowerCase(Locale.getDefault()).contains("disk i/o error")) {
                        ErrorNotifier.showError(getString(StringIds.notificationErrorReporter_SqlError_DiskIOError), this);
                    } else if (ex.getMessage().toLowerCase().contains("unable to open database file")) {
                        ErrorNotifier.showError(getString(StringIds.notificationErrorReporter_SqlError_DiskIOError), this);
                    } else {
                        ErrorNotifier.showError(getString(StringIds.notificationErrorReporter_SqlError_DatabaseError), this);
                    }
                } else {
                    ErrorNotifier.showError(getString(StringIds.notificationErrorReporter_SqlError_DatabaseError), this);
                }
                queryFailed = true;
            } catch (RingtoneLoadException ex) {
                ex.printStackTrace();
                queryFailed = true;
            }
            // Media info could not be read: stop once the track has played through
            if (queryFailed) {
                stopScheduled = true;
                handler.postDelayed(stopRunnable, this.mediaPlayer.getDuration());
            }
        }
        // The fade starts only after the player is running, because VolumeFadeRunnable ends the
        // fade when nothing is playing.
        if (args.increasing) {
            handler.post(volumeFader);
        }
    }

    //
    // Volume and stream
    //
    private void setAlarmVolume(int percent) {
        // Saves the stream's current level, raises the stream to its maximum and puts the player
        // on it, then scales output with the player volume; for example, 50 plays at 0.5 of the
        // maximum stream level.
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        int streamMaxVolume = audioManager.getStreamMaxVolume(streamType);
        savedVolume = audioManager.getStreamVolume(streamType);
        try {
            mediaPlayer.setAudioStreamType(streamType);
            DebugLog.log("setAlarmVolume(). Was: " + savedVolume + " of " + streamMaxVolume, this);
            audioManager.setStreamVolume(streamType, streamMaxVolume, AudioManager.FLAG_VIBRATE);
            setPlayerVolume(percent);
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
            DebugLog.log("setAlarmVolume(). Failed: " + ex.getMessage(), this);
        }
    }

    /**
     * Restores savedVolume only for the percentage type and only while the stream is still at its
     * maximum, so a level changed in the meantime is left as it is.
     */
    private void resetAlarmVolume() {
        if (streamTypeEnum == StreamType.STREAM_TYPE_PERCENTAGE) {
            DebugLog.log("resetAlarmVolume() to: " + savedVolume, this);
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            if (audioManager.getStreamVolume(streamType) == audioManager.getStreamMaxVolume(streamType)) {
                audioManager.setStreamVolume(streamType, savedVolume, AudioManager.FLAG_VIBRATE);
            }
        }
    }

    //
    // Events
    //
    @Override
    public void onCompletion(MediaPlayer player) {
        // Resets every flag and callback so no runnable acts on the released player.
        playing = false;
        paused = false;
        fadingIn = false;
        stopScheduled = false;
        if (handler != null) {
            handler.removeCallbacks(positionUpdater);
            handler.removeCallbacks(volumeFader);
            handler.removeCallbacks(stopRunnable);
        }
        resetAlarmVolume();
        try {
            // The completed player and the field are both released, and the field is set to null,
            // which makes the next PLAYSONG or TOGGLE create a new player.
            player.release();
        } catch (Exception ignored) {
        }
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (Exception ignored) {
            }
        }
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
        // Tells listeners the track ended, using the package name as the action prefix.
        sendBroadcast(new Intent(getPackageName() + ".ACTION_ENDOFSONG"));
        stopIfRequested();
    }

    @Override
    public void onDestroy() {
        DebugLog.log("onDestroy() - stopping service.", this);
        super.onDestroy();
        // Callbacks are removed before the handler is set to null, so none can run afterwards.
        handler.removeCallbacks(positionUpdater);
        handler.removeCallbacks(volumeFader);
        handler.removeCallbacks(stopRunnable);
        handler = null;
        fadingIn = false;
        if (mediaPlayer != null) {
            try {
                if (isMediaPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (Exception ignored) {
            }
            try {
                mediaPlayer.release();
            } catch (Exception ignored) {
            }
        }
        mediaPlayer = null;
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
        playing = false;
        paused = false;
        resetAlarmVolume();
        // Detaches the wrapper from the released player and context.
        ringtonePlayer.player = null;
        ringtonePlayer.context = null;
        ringtonePlayer = null;
        DebugLog.log("onDestroy() - service stopped.", this);
    }

    //
    // Internals
    //
    final void setPlayerVolume(int percent) {
        // Maps a percentage to MediaPlayer's 0..1 scale on both channels; for example, 75 becomes
        // 0.75F. It does nothing when the player is null.
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(percent / 100.0F, percent / 100.0F);
        }
    }

    final void stopIfRequested() {
        if (stopRequested) {
            stopSelf();
        }
    }

    public static void requestStop() {
        stopRequested = true;
    }

    /**
     * Returns false for a null player, and also when isPlaying() throws IllegalStateException.
     */
    final boolean isMediaPlaying() {
        boolean result = false;
        if (mediaPlayer != null) {
            try {
                result = mediaPlayer.isPlaying();
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
        }
        return result;
    }
}
