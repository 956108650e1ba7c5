/*
 * Robolectric tests that start FreeTaskService, a PlayerService subclass, and send it the app's
 * intents through one ServiceController, with a new intent and a rising start id each time.
 * Helpers build action intents from PKG, create empty sound files that ShadowMediaPlayer knows
 * with a set length, move the main looper's clock, and read the broadcasts sent. The checks read
 * the service's mediaPlayer and fadingIn, the static PlayerService.playing and paused flags,
 * stream volumes, the vibrator, wake locks and notifications. They cover the full playback cycle,
 * the end of a sound, a volume fade, a non-percentage stream and a MediaStore that fails.
 */
package com.drabedex.g.c.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;

import com.drabedex.resources2.DialogIds;
import com.drabedex.timemanagement.free.service.FreeTaskService;
import com.drabedex.timemanagement.lib.util.WakeLockHelper;
import com.drabedex.utils.app.tools.activity.FinishingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/** FreeTaskService as the app's intents reach it: play, pause, toggle, seek, volume, stop. */
@RunWith(RobolectricTestRunner.class)
public class PlayerServiceTest {
    /**
     * Every action is this prefix plus a name, for example PKG + "ACTION_PLAYSONG", including the
     * STOP_TASK broadcast.
     */
    static final String PKG = "com.drabedex.timemanagement.";

    /** A sound file the test makes, known to Robolectric's MediaPlayer with the given length. */
    static String soundFile(String name, int durationMs) throws Exception {
        // The file is placed in the app's files directory.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // The file is created and closed at once, so it holds zero bytes; only the registered
        // MediaInfo makes it playable.
        new FileOutputStream(file).close();
        // The second MediaInfo argument, 0, is the preparation delay, and durationMs is the length
        // the player reports.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        return file.getPath();
    }

    /**
     * Play intent using the percentage stream type, with volume as a percent: 40 becomes left
     * volume 0.4f. Toggle calls reuse it with a null path or a new action.
     */
    static Intent play(String path, int volume) {
        Intent intent = new Intent(PKG + "ACTION_PLAYSONG");
        intent.putExtra("INTENT_SongPath", path);
        intent.putExtra("INTENT_SongVolume", volume);
        intent.putExtra("INTENT_StreamType", StreamType.STREAM_TYPE_PERCENTAGE.value);
        return intent;
    }

    /**
     * Intent with the prefixed action and one int extra, such as a seek position or a volume.
     */
    static Intent withInt(String action, String key, int value) {
        return new Intent(PKG + action).putExtra(key, value);
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task due in that span, so timed
     * work such as the position broadcast fires.
     */
    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static List<Intent> broadcasts() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    }

    /**
     * Returns the latest broadcast with that action, or null. The loop keeps overwriting found, so
     * the last match wins.
     */
    static Intent lastBroadcast(String action) {
        Intent found = null;
        for (Intent intent : broadcasts()) {
            if (action.equals(intent.getAction())) {
                found = intent;
            }
        }
        return found;
    }

    @Test
    public void playsPausesResumesSeeksChangesVolumeAndStops() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // The alarm stream is set to 2 so the checks can see it raised to its maximum while
        // playing and put back to 2 on pause.
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 2, 0);

        Intent intent = play(soundFile("bell.mp3", 20000), 40);
        intent.putExtra("INTENT_Vibrate", true);
        // create then startCommand(0, 1) delivers the intent as the first start. Later commands
        // reuse this controller through withIntent.
        ServiceController<FreeTaskService> controller = Robolectric.buildService(FreeTaskService.class, intent).create().startCommand(0, 1);
        PlayerService service = controller.get();
        // The shadow is taken once, and the later volume checks read the player through it.
        ShadowMediaPlayer player = shadowOf(service.mediaPlayer);
        assertTrue(service.mediaPlayer.isPlaying());
        assertTrue(PlayerService.playing);
        // 40 percent gives 0.4f. Under the percentage type the alarm stream is also at its
        // maximum, as the next check shows.
        assertEquals(0.4f, player.getLeftVolume(), 0.001f);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), audio.getStreamVolume(AudioManager.STREAM_ALARM));
        // INTENT_Vibrate set to true makes the vibrator run.
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        // The position is broadcast every second while playing.
        idleFor(2000);
        // Two seconds of looper time: the last ACTION_SEEKSONG reports 2000, in milliseconds.
        assertEquals(2000, lastBroadcast(PKG + "ACTION_SEEKSONG").getIntExtra("INTENT_Seek", -1));

        // A pause stops the player and sets the static paused flag.
        controller.withIntent(new Intent(PKG + "ACTION_PAUSESONG")).startCommand(0, 2);
        assertFalse(service.mediaPlayer.isPlaying());
        assertTrue(PlayerService.paused);
        // The stream level the user had is back while paused.
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_ALARM));

        // With a null path, a toggle while paused resumes the loaded sound and applies the volume
        // extra: 60 gives 0.6f.
        controller.withIntent(play(null, 60).setAction(PKG + "ACTION_TOGGLE")).startCommand(0, 3);
        assertTrue(service.mediaPlayer.isPlaying());
        assertFalse(PlayerService.paused);
        assertEquals(0.6f, player.getLeftVolume(), 0.001f);

        controller.withIntent(withInt("ACTION_SEEKSONG", "INTENT_Seek", 9000)).startCommand(0, 4);
        // Runs the work now due before the position is read.
        idle();
        // 9000 lies inside the 20000 ms sound, so the seek takes effect.
        assertEquals(9000, service.mediaPlayer.getCurrentPosition());

        controller.withIntent(withInt("ACTION_CHANGESONGVOLUME", "INTENT_SongVolume", 70)).startCommand(0, 5);
        // 70 percent gives 0.7f, applied while playing.
        assertEquals(0.7f, player.getLeftVolume(), 0.001f);

        // A toggle while playing pauses.
        controller.withIntent(play(null, 60).setAction(PKG + "ACTION_TOGGLE")).startCommand(0, 6);
        assertFalse(service.mediaPlayer.isPlaying());

        // Stopping the task: the receiver requests the stop and sends ACTION_STOPSONG; the service
        // stops itself.
        app.sendBroadcast(new Intent(PKG + "STOP_TASK"));
        // Lets the receiver handle STOP_TASK before its started service is read.
        idle();
        // getNextStartedService takes the earliest recorded service start, here the one the
        // receiver made.
        Intent stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PKG + "ACTION_STOPSONG", stop.getAction());
        // Robolectric does not run a started service itself, so the stop intent is delivered
        // through the controller.
        controller.withIntent(stop).startCommand(0, 7);
        assertTrue(shadowOf(service).isStoppedBySelf());
        // A part's end leaves the wake lock held while its sound plays; TaskService releases it as
        // the service ends.
        WakeLockHelper.acquireWakeLock(app);
        // The lock just acquired, kept so its state can be checked after destroy.
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        // destroy runs onDestroy. The checks below need it to release the lock and stop the
        // vibration.
        controller.destroy();
        assertFalse(wakeLock.isHeld());
        assertFalse(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    /**
     * Runs every task due now on the main looper without moving its clock.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theEndOfASoundIsBroadcastAndAStopRequestedEndsTheService() throws Exception {
        // A 5000 ms sound at 100 percent that does not loop.
        ServiceController<FreeTaskService> controller = Robolectric.buildService(FreeTaskService.class, play(soundFile("short.mp3", 5000), 100)).create().startCommand(0, 1);
        // The stop is requested before the sound ends, so the end of the sound also ends the
        // service.
        PlayerService.requestStop();
        // 5001 ms is one past the 5000 ms length, so completion has fired.
        idleFor(5001);
        assertNotNull(lastBroadcast(PKG + "ACTION_ENDOFSONG"));
        assertFalse(PlayerService.playing);
        // At the end the player is released and the field is cleared to null.
        assertNull(((PlayerService) controller.get()).mediaPlayer);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());

        // After the end a toggle starts the sound again from its extras.
        Intent toggle = play(soundFile("short.mp3", 5000), 100).setAction(PKG + "ACTION_TOGGLE");
        // The toggle carries a path, and with no player left it plays the sound again.
        controller.withIntent(toggle).startCommand(0, 2);
        assertTrue(((PlayerService) controller.get()).mediaPlayer.isPlaying());
    }

    @Test
    public void anIncreasingVolumeRisesStepByStepToItsTarget() throws Exception {
        // The target volume is 30 percent and the sound loops.
        Intent intent = play(soundFile("rise.mp3", 60000), 30);
        intent.putExtra("INTENT_Looping", true);
        intent.putExtra("INTENT_Increasing", true);
        // The fade starts at 10 percent and reaches the 30 percent target over 2000 ms.
        intent.putExtra("INTENT_IncreasingStartValue", 10);
        intent.putExtra("INTENT_IncreasingTime", 2000);
        PlayerService service = Robolectric.buildService(FreeTaskService.class, intent).create().startCommand(0, 1).get();
        ShadowMediaPlayer player = shadowOf(service.mediaPlayer);
        assertTrue(service.mediaPlayer.isLooping());
        idleFor(1000);
        // 2000 ms over 20 steps: one step every 100 ms.
        assertEquals(0.21f, player.getLeftVolume(), 0.001f);
        idleFor(2000);
        // After 3000 ms in all the fade has reached 30 and stays there, and fadingIn is false.
        assertEquals(0.3f, player.getLeftVolume(), 0.001f);
        assertFalse(service.fadingIn);

        // A new playback fades again; during the fade a higher volume is ignored and ends the
        // fade, a lower one is applied.
        service.onStartCommand(intent, 0, 2);
        idleFor(500);
        // Six steps into the new fade after 500 ms: 0.10 + 6 × 0.01 = 0.16f.
        assertEquals(0.16f, player.getLeftVolume(), 0.001f);
        service.onStartCommand(withInt("ACTION_CHANGESONGVOLUME", "INTENT_SongVolume", 50), 0, 3);
        idleFor(2000);
        // Two seconds after the 50 request the level is still 0.16f, so no step ran in between.
        assertEquals(0.16f, player.getLeftVolume(), 0.001f);
        service.onStartCommand(withInt("ACTION_CHANGESONGVOLUME", "INTENT_SongVolume", 5), 0, 4);
        // 5 is below the current 0.16f, so it is applied at once as 0.05f.
        assertEquals(0.05f, player.getLeftVolume(), 0.001f);
    }

    @Test
    public void anotherStreamTypePlaysOnItsStreamAndLeavesTheVolumesAlone() throws Exception {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // Music is set to 3 so the check can show the service leaves that level alone.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        Intent intent = play(soundFile("music.mp3", 8000), 40);
        intent.putExtra("INTENT_StreamType", StreamType.STREAM_TYPE_MUSIC.value);
        PlayerService service = Robolectric.buildService(FreeTaskService.class, intent).create().startCommand(0, 1).get();
        assertTrue(service.mediaPlayer.isPlaying());
        // The stream type extra picks the player's audio stream.
        assertEquals(AudioManager.STREAM_MUSIC, shadowOf(service.mediaPlayer).getTheAudioStreamType());
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Out of range seeks are ignored.
        service.onStartCommand(withInt("ACTION_SEEKSONG", "INTENT_Seek", 9000), 0, 2);
        idle();
        // 9000 is past the 8000 ms length, so the position stays at 0.
        assertEquals(0, service.mediaPlayer.getCurrentPosition());
    }

    /** The device's MediaStore, here one whose database fails on every read. */
    public static class FailingMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query throws SQLException, so each read of this provider fails.
            throw new SQLException("disk I/O error (code 10)");
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aDatabaseErrorReadingTheSoundShowsTheErrorNotification() throws Exception {
        // Registers the failing provider under the "media" authority, so MediaStore queries reach
        // it.
        Robolectric.buildContentProvider(FailingMediaStore.class).create("media");
        PlayerService service = Robolectric.buildService(FreeTaskService.class, play(soundFile("broken.ogg", 4000), 50)).create().startCommand(0, 1).get();

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // A null here would mean the service posted no error notification under this id.
        Notification notification = shadowOf(manager).getNotification(DialogIds.notificationErrorId);
        assertNotNull(notification);
        // The text shown is "Disk I/O error", not the exception's own message.
        assertEquals("Disk I/O error", shadowOf(notification).getContentText().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // A tap opens FinishingActivity, which is already finishing after onCreate, as the next
        // check shows.
        assertEquals(FinishingActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(FinishingActivity.class, tap).create().get().isFinishing());

        // The sound still plays once through, then the scheduled stop ends it.
        assertTrue(service.mediaPlayer.isPlaying());
        // 4000 ms is the sound's full length, after which the player is released and cleared to
        // null.
        idleFor(4000);
        assertNull(service.mediaPlayer);
    }
}
