/*
 * Opens a new task's settings page in the main activity and exercises its sound list. A fake
 * MediaStore provider, registered under the "media" authority, serves two internal sounds and one
 * external one, or throws while failing is set. openPage registers that provider, runs AsyncTasks
 * inline, clears SharedLists.tracks and opens the page; openList taps the preference and returns
 * the newest dialog. A preview tap only queues a service start, so deliver hands the last queued
 * intent to a new or running FreeTaskService. ShadowMediaPlayer media info gives the chime a 3000
 * ms length that looper time can run out.
 */
package com.drabedex.preference.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drabedex.g.c.player.PlayerService;
import com.drabedex.preference.RingtonePreference;
import com.drabedex.preference.ViewIds;
import com.drabedex.timemanagement.AppStarter;
import com.drabedex.timemanagement.free.FreeMainActivity;
import com.drabedex.timemanagement.free.service.FreeTaskService;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.service.SharedLists;
import com.drabedex.utils.audio.AudioItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** The sound list of the task-settings page: filled from the MediaStore, previews through the service. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneListTest {
    /**
     * The same column order is used by every row the provider adds.
     */
    static final String[] COLUMNS = {"_id", "_data", "title", "artist", "album", "duration", "mime_type"};

    /** The device's MediaStore with two internal sounds and one external one. */
    public static class MediaStore extends ContentProvider {
        /**
         * Static so a test can switch it without holding the provider instance. The failing test
         * sets it, then clears it once the list has loaded.
         */
        static boolean failing;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (failing) {
                throw new SQLException("unable to open database file");
            }
            MatrixCursor cursor = new MatrixCursor(COLUMNS);
            // The first path segment decides the branch. "internal" gets two rows, and any other
            // segment gets the single external row.
            if (uri.getPathSegments().get(0).equals("internal")) {
                // The "<unknown>" artist is shown as an empty string, as the chime row check
                // confirms.
                cursor.addRow(new Object[] {1, "/system/media/chime.ogg", "Chime", "<unknown>", "system", "3000", "application/ogg"});
                // Long lasts exactly 15000 ms and does not appear in the three-item list, so a
                // sound of 15 s itself is over the limit.
                cursor.addRow(new Object[] {2, "/system/media/long.ogg", "Long", "Band", "system", "15000", "application/ogg"});
            } else {
                cursor.addRow(new Object[] {1, "/sdcard/beep.mp3", "Beep", "Band", "Hits", "2500", "audio/mpeg"});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int icon(View row) {
        // The play button's drawable is identified by the resource it was created from, which
        // tells play from pause.
        return shadowOf(((ImageView) row.findViewById(ViewIds.ringtone_play)).getDrawable()).getCreatedFromResId();
    }

    /** Hands the service intent the list sent last to the service, as the device would. */
    static PlayerService deliver(FreeTaskService running) {
        Intent intent = null;
        // Drains every queued start and keeps only the last. Intents from earlier steps are
        // discarded, so the next call sees only new ones.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            intent = next;
        }
        if (running == null) {
            // With no service yet, one is built from the intent, created, and given start id 1.
            return Robolectric.buildService(FreeTaskService.class, intent).create().startCommand(0, 1).get();
        }
        // A running service receives the intent directly with start id 2.
        running.onStartCommand(intent, 0, 2);
        return running;
    }

    /** Opens a new task's settings page: its sound list loads from the MediaStore. */
    static RingtonePreference openPage() {
        Robolectric.buildContentProvider(MediaStore.class).create("media");
        // Inline execution runs AsyncTasks on the calling thread, so the sound list is loaded by
        // the time idle() returns.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        // A fresh process: no sound list loaded yet.
        SharedLists.tracks = null;
        FreeMainActivity main = AppStarter.startMain().get();
        main.findViewById(ResourceIds.uaqqrCalausgjLkjl_jxaAdv).performClick();
        idle();
        return (RingtonePreference) main.findViewById(ResourceIds.firstRingtonePreference);
    }

    static Dialog openList(RingtonePreference preference) {
        preference.findViewById(ViewIds.preference_layOuterContainer).performClick();
        idle();
        // The sound list is the dialog most recently shown.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theListShowsTheDeviceSoundsAndPreviewsTheTappedOne() throws Exception {
        // Only the chime is registered with ShadowMediaPlayer, giving it a length of 3000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/system/media/chime.ogg"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        RingtonePreference preference = openPage();
        // A new task's default notification sound is not in the list.
        String notFound = "vxnehwtNkhmutgckahvRvyglkbi";
        assertEquals(notFound, ((TextView) preference.findViewById(android.R.id.summary)).getText().toString());
        Dialog dialog = openList(preference);
        ListView list = (ListView) dialog.findViewById(ViewIds.ringtones_list);
        ListAdapter adapter = list.getAdapter();
        assertEquals(notFound, ((TextView) dialog.findViewById(ViewIds.ringtones_selected)).getText().toString());

        // The default alarm first, then the internal sounds and the external ones under the
        // page's 15 s limit.
        assertEquals(3, adapter.getCount());
        assertEquals("CODE_default_alarm", ((AudioItem) adapter.getItem(0)).path);
        assertEquals("Chime", ((AudioItem) adapter.getItem(1)).title);
        assertEquals("Beep", ((AudioItem) adapter.getItem(2)).title);
        View chime = adapter.getView(1, null, list);
        assertEquals("", ((TextView) chime.findViewById(ViewIds.ringtone_artist)).getText().toString());
        // 3000 ms is shown as minutes and seconds, "0:03".
        assertEquals("0:03", ((TextView) chime.findViewById(ViewIds.ringtone_duration)).getText().toString());

        chime.performClick();
        // The pause icon appears on the tap itself, before any service has received the intent.
        assertEquals(android.R.drawable.ic_media_pause, icon(chime));
        PlayerService service = deliver(null);
        assertTrue(PlayerService.playing);
        assertEquals("/system/media/chime.ogg", preference.getRingtonePath());
        assertEquals("Chime", ((TextView) dialog.findViewById(ViewIds.ringtones_selected)).getText().toString());

        // The end of the sound reaches the list: its row shows play again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(android.R.drawable.ic_media_play, icon(chime));

        // The row's play button plays it again.
        chime.findViewById(ViewIds.ringtone_play).performClick();
        // The cast gives deliver the running service to restart instead of building a new one.
        deliver((FreeTaskService) service);
        assertTrue(PlayerService.playing);

        // Closing the list stops the sound service.
        AppStarter.click(dialog, false);
        // Closing the list stops the service started with the play-song action.
        assertEquals("com.drabedex.timemanagement.ACTION_PLAYSONG", shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getAction());
    }

    @Test
    public void theEndOfASoundReachesItsRowInARecycledView() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/system/media/chime.ogg"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ListView list = (ListView) openList(openPage()).findViewById(ViewIds.ringtones_list);
        ListAdapter adapter = list.getAdapter();
        View chime = adapter.getView(1, null, list);
        View other = adapter.getView(0, null, list);
        chime.performClick();
        deliver(null);
        // Scrolled away and back: the list hands the two views over to other rows.
        adapter.getView(2, chime, list);
        adapter.getView(1, other, list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(android.R.drawable.ic_media_play, icon(other));
    }

    @Test
    public void aSecondPageListsTheSoundsEachTimeItsListOpens() {
        FreeMainActivity main = (FreeMainActivity) openPage().getContext();
        // Close and Add: the second page takes the lists the first one loaded.
        main.findViewById(ResourceIds.primaryButton).performClick();
        AppStarter.awaitList(main);
        main.findViewById(ResourceIds.uaqqrCalausgjLkjl_jxaAdv).performClick();
        idle();
        RingtonePreference preference = (RingtonePreference) main.findViewById(ResourceIds.secondRingtonePreference);
        AppStarter.click(openList(preference), true);
        // The list still holds three sounds when opened again after an OK.
        assertEquals(3, ((ListView) openList(preference).findViewById(ViewIds.ringtones_list)).getCount());
    }

    @Test
    public void cancelAfterAnOkKeepsTheConfirmedSound() {
        RingtonePreference preference = openPage();
        Dialog dialog = openList(preference);
        ListView list = (ListView) dialog.findViewById(ViewIds.ringtones_list);
        list.getAdapter().getView(1, null, list).performClick();
        AppStarter.click(dialog, true);
        // A cancel on the second opening must not undo the chime confirmed by the first OK, and
        // the final OK keeps it.
        AppStarter.click(openList(preference), false);
        AppStarter.click(openList(preference), true);
        assertEquals("/system/media/chime.ogg", preference.getRingtonePath());
    }

    @Test
    public void thePlayButtonPlaysWhenTheSoundServiceIsNotRunning() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/system/media/chime.ogg"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ListView list = (ListView) openList(openPage()).findViewById(ViewIds.ringtones_list);
        View chime = list.getAdapter().getView(1, null, list);
        chime.performClick();
        PlayerService service = deliver(null);
        // The sound ends and the service stops itself: the press reaches a new one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // After onDestroy, deliver(null) has to build a fresh service for the next press.
        service.onDestroy();
        chime.findViewById(ViewIds.ringtone_play).performClick();
        deliver(null);
        assertTrue(PlayerService.playing);
    }

    @Test
    public void aMediaStoreThatFailsLeavesTheDefaultAlarmAlone() {
        MediaStore.failing = true;
        ListView list = (ListView) openList(openPage()).findViewById(ViewIds.ringtones_list);
        // Cleared before the checks, once the list is loaded, so a failing assertion still leaves
        // the flag off.
        MediaStore.failing = false;
        // The query threw SQLException, and the list still offers the built-in default alarm.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("CODE_default_alarm", ((AudioItem) list.getAdapter().getItem(0)).path);
    }
}
