/*
 * Drives the task settings page inside the running main activity as a user would. Views are
 * clicked by resource id, dialog key views are typed on, and dialogs are confirmed with their
 * positive button. The saved tasks are then read back from the task list's adapter. Every helper
 * that clicks calls AppStarter.idle before returning, so asserts see the work the click posted.
 * The page is fetched from the fragment container on each use, because adding, opening a row and
 * closing all change which fragment sits there.
 */
package com.drabedex.timemanagement.lib.about;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.drabedex.preference.ConditionalCheckBoxPreference;
import com.drabedex.preference.NumberPickerPreference;
import com.drabedex.preference.Preference;
import com.drabedex.preference.OnValueChangeListener;
import com.drabedex.preference.RingtonePreference;
import com.drabedex.preference.ViewIds;
import com.drabedex.timemanagement.AppStarter;
import com.drabedex.timemanagement.R;
import com.drabedex.timemanagement.WelcomeScreenActivity;
import com.drabedex.timemanagement.free.FreeMainActivity;
import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.db.task.TaskDao;
import com.drabedex.timemanagement.lib.preference.LocalizedTimeLabels;
import com.drabedex.timemanagement.lib.session.Session;
import com.drabedex.timemanagement.lib.session.SessionMode;
import com.drabedex.timemanagement.lib.strings.StringResources;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The task settings page as the task list opens it: create, edit, save, close and delete. */
@RunWith(RobolectricTestRunner.class)
public class TaskSettingsFragmentTest {
    /**
     * The activity under test, rebuilt before each test; every helper finds its views and
     * fragments through it.
     */
    FreeMainActivity main;

    @Before
    public void start() {
        // The sound lists load in an AsyncTask; run it at once.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        // The executor is replaced before the activity starts, so any AsyncTask started during
        // startup already runs on the calling thread.
        main = AppStarter.startMain().get();
    }

    @Test
    public void addCreatesTaskThatListShows() {
        // Snapshot taken before adding, so the size check below holds whatever number of tasks the
        // list starts with.
        List<Session> before = tasks();
        add();
        TaskSettingsFragment page = page();
        // A new task has no delete: the secondary button, which deletes in the test below, is
        // gone.
        assertFalse(page.isExistingTask);
        assertEquals(View.GONE, page.getView().findViewById(ResourceIds.secondaryButton).getVisibility());
        // The first visit shows the welcome screen, which starts.
        Intent welcome = shadowOf(main).getNextStartedActivity();
        assertEquals(WelcomeScreenActivity.class.getName(), welcome.getComponent().getClassName());
        // Building the queued intent into a real activity checks that the welcome screen accepts
        // it and does not finish on launch.
        assertFalse(Robolectric.buildActivity(WelcomeScreenActivity.class, welcome).setup().get().isFinishing());

        // The editor has no id of its own; it is reached as the first child of the dialog's text
        // container.
        Dialog name = open(ResourceIds.namePreference);
        ((EditText) ((ViewGroup) name.findViewById(ViewIds.edittext_container)).getChildAt(0)).setText("Run");
        ok(name);
        // The tertiary button saves; the new task shows as the list's last item.
        click(ResourceIds.tertiaryButton);

        List<Session> after = tasks();
        assertEquals(before.size() + 1, after.size());
        assertEquals("Run", after.get(after.size() - 1).name);
        // Only once: the next visit goes straight to the page.
        add();
        // The welcome intent was already taken above, so null means nothing new was started by the
        // second add.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void rowOpensTaskAndSaveUpdatesOnlyThatTask() {
        List<Session> before = tasks();
        // Row 1 is used so that tasks on both sides of it can be checked as unchanged.
        openRow(1);
        TaskSettingsFragment page = page();
        assertTrue(page.isExistingTask);
        assertEquals(View.VISIBLE, page.getView().findViewById(ResourceIds.secondaryButton).getVisibility());
        assertEquals(before.get(1).name, summary(ResourceIds.namePreference));
        Dialog count = open(ResourceIds.countPreference);
        // A single digit key sets the picker to that digit, here 9 cycles.
        type(count, ViewIds.key_9);
        ok(count);
        click(ResourceIds.tertiaryButton);

        List<Session> after = tasks();
        assertEquals(before.size(), after.size());
        // The list keeps its order after the save, so index 1 is still the edited task and its
        // neighbours show that nothing else was written.
        assertEquals(9, after.get(1).cycles);
        assertEquals(before.get(0).cycles, after.get(0).cycles);
        assertEquals(before.get(2).cycles, after.get(2).cycles);
    }

    @Test
    public void deleteAsksThenDeletesTask() {
        List<Session> before = tasks();
        openRow(0);
        click(ResourceIds.secondaryButton);
        // The dialog opened by the delete button is confirmed before the list is read again.
        AppStarter.click(AppStarter.dialog(main, "a"), true);
        List<Session> after = tasks();
        assertEquals(before.size() - 1, after.size());
        // Deleting row 0 moves the former second task to the front.
        assertEquals(before.get(1).sessionId, after.get(0).sessionId);
    }

    @Test
    public void closeReturnsToListWithoutSaving() {
        int count = tasks().size();
        add();
        // The primary button leaves the page; the container holds the list fragment again and the
        // count shows nothing was added.
        click(ResourceIds.primaryButton);
        assertTrue(main.getSupportFragmentManager().findFragmentById(ResourceIds.etqr_waqDsxptpu) instanceof TaskListFragment);
        assertEquals(count, tasks().size());
    }

    @Test
    public void saveRefusesTooShortInterval() {
        int count = tasks().size();
        add();
        Dialog work = open(ResourceIds.firstIntervalPreference);
        // Four zeros give an interval of 00:00.
        type(work, ViewIds.key_0, ViewIds.key_0, ViewIds.key_0, ViewIds.key_0);
        ok(work);
        // The dialog writes the zero into the page's data; only the save step refuses it.
        assertEquals(0, page().taskData.workDuration);
        click(ResourceIds.tertiaryButton);
        assertEquals(StringResources.getString(ResourceIdConstants.durationTooShortMessage, main), ShadowToast.getTextOfLatestToast());
        // After the refusal the page is still shown, and closing it afterwards writes no task.
        assertNotNull(page());
        click(ResourceIds.primaryButton);
        assertEquals(count, tasks().size());
    }

    @Test
    public void missingTaskShowsMessageAndEndsPage() {
        // The first task is removed from the database directly, not through the page, so the row
        // clicked next refers to a task that no longer exists.
        Session first = tasks().get(0);
        TaskDao dao = new TaskDao(main);
        dao.openWritable();
        dao.deleteTask(first.sessionId);
        dao.helper.close();
        openRow(0);
        assertEquals(StringResources.getString(ResourceIdConstants.wkz_TlscDsjxymvzggWefytFkirs, main), ShadowToast.getTextOfLatestToast());
        // The missing task ends the whole activity, not just the page.
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachControlReportsItsValueIntoTheSavedTask() {
        // The stub is registered under the MediaStore authority "media", so the sound dialog's
        // audio queries reach it.
        Robolectric.buildContentProvider(MediaStoreWithBell.class).create("media");
        add();
        TaskSettingsFragment page = page();

        // Mode "h": the tip shows over the list; item 1 is "by total time", which frees the total.
        open(ResourceIds.modePreference);
        // The mode list is searched among shown dialogs because the tip is the latest dialog and
        // sits over it.
        ListView modes = (ListView) showing(android.R.id.list).findViewById(android.R.id.list);
        // The clicked view is the list's child at position 1, passed with position and id 1.
        modes.performItemClick(modes.getChildAt(1), 1, 1);
        AppStarter.idle();
        assertEquals(SessionMode.ByTotalTime, page.taskData.mode);
        assertTrue(page.getView().findViewById(ResourceIds.totalTimePreference).isEnabled());
        // Total "i" (hours, minutes, seconds typed on its keyboard): 1:00:00 over 2 cycles, 80 % work.
        Dialog total = open(ResourceIds.totalTimePreference);
        type(total, ViewIds.key_0, ViewIds.key_1, ViewIds.key_0, ViewIds.key_0, ViewIds.key_0, ViewIds.key_0);
        ok(total);
        // One hour over 2 cycles is 1800000 ms a cycle; 80 % of that is 1440000 ms of work, and
        // the remaining 360000 ms is the break.
        assertEquals(1440000L, page.taskData.workDuration);
        assertEquals(360000L, page.taskData.breakDuration);
        // Split "t": no break after the last cycle, so the break takes its share.
        open(ResourceIds.autoSplitPreference);
        // The split row toggles on a click; no dialog is confirmed.
        assertTrue(page.taskData.flags.isFlagSet());
        // With the last break dropped, 3600000 = 2 × 1440000 + one break, so the single break
        // grows to 720000 ms while work stays the same.
        assertEquals(720000L, page.taskData.breakDuration);
        // Two work bars and one break bar.
        assertEquals(3, ((ViewGroup) page.getView().findViewById(ResourceIds.progressContainer)).getChildCount());
        // Label "j".
        Dialog label = open(ResourceIds.firstLabelPreference);
        ((EditText) ((ViewGroup) label.findViewById(ViewIds.edittext_container)).getChildAt(0)).setText("Go");
        ok(label);
        // Sound "m": a search that finds nothing, clear, then the bell, which previews.
        Dialog sounds = open(ResourceIds.firstRingtonePreference);
        // The sound list is kept to check its row count after each search.
        ListView songs = (ListView) sounds.findViewById(ViewIds.ringtones_list);
        ((EditText) sounds.findViewById(ViewIds.ringtones_search)).setText("zzz");
        // The stub returns the bell only with no argument or with "%Bell%", so a search passing
        // any other argument gets an empty cursor.
        sounds.findViewById(ViewIds.ringtones_btnSearch).performClick();
        AppStarter.idle();
        assertEquals(0, songs.getCount());
        sounds.findViewById(ViewIds.ringtones_btnClear).performClick();
        AppStarter.idle();
        // After clearing, the stub's no-argument case returns the bell as the single row.
        assertEquals(1, songs.getCount());
        assertEquals("", ((EditText) sounds.findViewById(ViewIds.ringtones_search)).getText().toString());
        // Clicking the bell starts the preview service.
        songs.getChildAt(0).performClick();
        assertNotNull(shadowOf(main.getApplication()).getNextStartedService());
        ok(sounds);
        // Volume "r": the second slider moves one step down, from the user.
        SeekBar bar = (SeekBar) page.getView().findViewById(ResourceIds.secondVolumePreference).findViewById(ViewIds.seekBarPreference_seekbar);
        // One left key press lowers the slider by one step, which the asserts below show is 5 from
        // 100.
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        // ... and sets the preview volume of the second sound, not of the third.
        assertEquals(95, ((RingtonePreference) page.getView().findViewById(ResourceIds.secondRingtonePreference)).getVolume());
        assertEquals(100, ((RingtonePreference) page.getView().findViewById(ResourceIds.thirdRingtonePreference)).getVolume());
        click(ResourceIds.tertiaryButton);

        List<Session> after = tasks();
        Session saved = after.get(after.size() - 1);
        assertEquals(SessionMode.ByTotalTime, saved.mode);
        assertEquals(1440000L, saved.workDuration);
        assertEquals(720000L, saved.breakDuration);
        assertTrue(saved.flags.isFlagSet());
        // The first label is stored in the first entry of the paths array, and the chosen sound's
        // file path in the first entry of the sounds array.
        assertEquals("Go", saved.songPaths.paths[0]);
        assertEquals("/sdcard/bell.mp3", saved.notificationSounds.sounds[0]);
        // Only the second volume moved; the first and third keep 100.
        assertArrayEquals(new int[] {100, 95, 100}, saved.songVolumes.volumes);
    }

    @Test
    public void anEmptiedThirdLabelIsSavedEmpty() {
        add();
        // The third label is cleared rather than set, to check that an empty text is stored as
        // empty.
        Dialog label = open(ResourceIds.thirdLabelPreference);
        ((EditText) ((ViewGroup) label.findViewById(ViewIds.edittext_container)).getChildAt(0)).setText("");
        ok(label);
        click(ResourceIds.tertiaryButton);
        List<Session> after = tasks();
        // Index 2 holds the third label.
        assertEquals("", after.get(after.size() - 1).songPaths.paths[2]);
    }

    @Test
    public void byTotalTimeCapsEachIntervalBelowItsShare() {
        add();
        open(ResourceIds.modePreference);
        ListView modes = (ListView) showing(android.R.id.list).findViewById(android.R.id.list);
        modes.performItemClick(modes.getChildAt(1), 1, 1);
        AppStarter.idle();
        Dialog total = open(ResourceIds.totalTimePreference);
        // Six digits read as hours, minutes and seconds: 00:03:00, 180 s.
        type(total, ViewIds.key_0, ViewIds.key_0, ViewIds.key_0, ViewIds.key_3, ViewIds.key_0, ViewIds.key_0);
        ok(total);
        // 180 s over 2 cycles: each interval at most 89 s; the minutes picker still goes to 2 (one
        // digit), and 2:59 is cut to 89 s; the break takes what is left of the total.
        Dialog work = open(ResourceIds.firstIntervalPreference);
        type(work, ViewIds.key_2, ViewIds.key_5, ViewIds.key_9);
        ok(work);
        // The 89 s cap is shown in the toast as 01:29.
        assertEquals(new LocalizedTimeLabels(main).getMaxErrorText() + ": 01:29", ShadowToast.getTextOfLatestToast());
        assertEquals(89000L, page().taskData.workDuration);
        // With both intervals counted in every cycle, the 90 s share less 89 s of work leaves a 1
        // s break.
        assertEquals(1000L, page().taskData.breakDuration);
        // A new break "c" gives the work what is left, with the split off one break a cycle.
        Dialog pause = open(ResourceIds.secondIntervalPreference);
        type(pause, ViewIds.key_0, ViewIds.key_3, ViewIds.key_0);
        ok(pause);
        assertEquals(30000L, page().taskData.breakDuration);
        // 180 s less two 30 s breaks leaves 120 s, split over 2 cycles as 60000 ms of work each.
        assertEquals((180000L - 2 * 30000L) / 2, page().taskData.workDuration);
    }

    @Test
    public void manualIntervalsAndCountSetTheTotalAndTheBars() {
        add();
        TaskSettingsFragment page = page();
        // In the default mode the total is computed, so its row is disabled.
        assertFalse(page.getView().findViewById(ResourceIds.totalTimePreference).isEnabled());
        // Work "b": 12:34 typed on the timer's keyboard; break "c" stays 5:00; 2 cycles.
        Dialog work = open(ResourceIds.firstIntervalPreference);
        type(work, ViewIds.key_1, ViewIds.key_2, ViewIds.key_3, ViewIds.key_4);
        ok(work);
        // 12:34 is 754 s, stored as 754000 ms.
        assertEquals(754000L, page.taskData.workDuration);
        // The keyboard button hides the timer's keyboard, also the next time it opens.
        work = open(ResourceIds.secondIntervalPreference);
        // The neutral image button hides the timer's keyboard.
        work.findViewById(ViewIds.drabedexDialog_btnNeutralImage).performClick();
        assertEquals(View.GONE, work.findViewById(ViewIds.timer_keyboard).getVisibility());
        ok(work);
        // Reopened, the dialog still hides the keyboard, so the choice is kept between openings.
        assertEquals(View.GONE, open(ResourceIds.secondIntervalPreference).findViewById(ViewIds.timer_keyboard).getVisibility());
        // Two cycles of 754 s work and 300 s break: 2108 s, formatted as elapsed time.
        assertEquals(DateUtils.formatElapsedTime(2 * (754 + 300)), summary(ResourceIds.totalTimePreference));
        // Count "g" from the picker's keyboard: 3 cycles, 3 work and 3 break bars.
        Dialog count = open(ResourceIds.countPreference);
        type(count, ViewIds.key_3);
        ok(count);
        assertEquals(3, page.taskData.cycles);
        assertEquals(DateUtils.formatElapsedTime(3 * (754 + 300)), summary(ResourceIds.totalTimePreference));
        ViewGroup bars = (ViewGroup) page.getView().findViewById(ResourceIds.progressContainer);
        // Bars alternate work and break and hold their length in ms as progress, so bar 0 is work
        // and bar 1 is the break.
        assertEquals(6, bars.getChildCount());
        assertEquals(754000, ((ProgressBar) bars.getChildAt(0)).getProgress());
        assertEquals(300000, ((ProgressBar) bars.getChildAt(1)).getProgress());
        // The split drops the last break from the total and the bars.
        open(ResourceIds.autoSplitPreference);
        // Three work intervals but two breaks: 2262 + 600 = 2862 s.
        assertEquals(DateUtils.formatElapsedTime(3 * 754 + 2 * 300), summary(ResourceIds.totalTimePreference));
        assertEquals(5, bars.getChildCount());
    }

    @Test
    public void aConfirmedCountReachesTheValueListener() {
        add();
        // A one-element array lets the anonymous listener hand the value back to the test.
        final int[] heard = new int[1];
        ((NumberPickerPreference) page().getView().findViewById(ResourceIds.countPreference)).setOnValueChangeListener(new OnValueChangeListener() {
            @Override
            public void onValueChanged(int value) {
                heard[0] = value;
            }
        });
        Dialog count = open(ResourceIds.countPreference);
        type(count, ViewIds.key_4);
        ok(count);
        // The listener was set before the dialog opened and has received 4 by the time the
        // positive button's click returns.
        assertEquals(4, heard[0]);
    }

    @Test
    public void aSummaryGivenInTheLayoutShows() {
        // The summary comes only from the attribute set, with no setter called.
        Preference row = new Preference(main, Robolectric.buildAttributeSet().addAttribute(R.attr.summary, "Daily").build());
        main.setContentView(row);
        AppStarter.idle();
        assertEquals(View.VISIBLE, row.findViewById(android.R.id.summary).getVisibility());
    }

    @Test
    public void aConditionalCheckBoxEnablesItsInnerLayout() {
        // A null attribute set builds the row with its defaults.
        ConditionalCheckBoxPreference row = new ConditionalCheckBoxPreference(main, null);
        row.setEnabled(true);
        row.setChecked(false);
        View title = row.findViewById(android.R.id.title);
        // Enabled but unchecked: the title follows the check box, not the row's enabled state.
        assertFalse(title.isEnabled());
        ((ViewGroup) row.findViewById(android.R.id.widget_frame)).getChildAt(0).performClick();
        // Clicking the check box in the widget frame checks it and enables the title.
        assertTrue(title.isEnabled());
    }

    /** The device's MediaStore with one external sound, found by a search on its title. */
    public static class MediaStoreWithBell extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query returns a cursor with these columns, empty unless the condition below
            // matches.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "_data", "title", "artist", "album", "duration", "mime_type"});
            // Only the external audio URI matches, and then only with no selection argument or
            // with "%Bell%" as the first one.
            if (uri.equals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI) && (args == null || args.length == 0 || "%Bell%".equals(args[0]))) {
                cursor.addRow(new Object[] {7L, "/sdcard/bell.mp3", "Bell", "Artist", "Album", "3000", "audio/mpeg"});
            }
            return cursor;
        }
        /**
         * Writes change nothing: null and 0 report no row inserted, deleted or updated.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The shown dialog that holds the given view. */
    static Dialog showing(int viewId) {
        // Returns the first shown dialog that holds the view, or null; unlike the latest dialog,
        // this finds a dialog even when another sits over it.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(viewId) != null) {
                return d;
            }
        }
        return null;
    }

    /**
     * Position must be a laid-out child of the list; the click goes to a view inside the row, not
     * to the row itself.
     */
    void openRow(int position) {
        ListView list = (ListView) main.findViewById(android.R.id.list);
        list.getChildAt(position).findViewById(ResourceIds.umuRbhTsoy_alcSvlmqrtd).performClick();
        AppStarter.idle();
    }

    /**
     * Presses the key views in the order given, then idles once.
     */
    static void type(Dialog dialog, int... keys) {
        for (int key : keys) {
            dialog.findViewById(key).performClick();
        }
        AppStarter.idle();
    }

    TaskSettingsFragment page() {
        // The cast fails when the container holds another fragment, such as the list after the
        // page closes.
        return (TaskSettingsFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.etqr_waqDsxptpu);
    }

    /** Add on the list. */
    void add() {
        main.findViewById(ResourceIds.uaqqrCalausgjLkjl_jxaAdv).performClick();
        AppStarter.idle();
    }

    String summary(int preferenceId) {
        // Reads the summary text view inside the given preference row on the current page.
        return ((TextView) page().getView().findViewById(preferenceId).findViewById(android.R.id.summary)).getText().toString();
    }

    void click(int id) {
        // The view is looked up on the current page, so the page must still be shown.
        page().getView().findViewById(id).performClick();
        AppStarter.idle();
    }

    /** Clicks a preference row and returns the dialog it opens. */
    Dialog open(int preferenceId) {
        // The click goes to the row's outer container; for a row that opens no dialog, the
        // returned dialog is an earlier one and is ignored by the caller.
        page().getView().findViewById(preferenceId).findViewById(ViewIds.preference_layOuterContainer).performClick();
        AppStarter.idle();
        return ShadowDialog.getLatestDialog();
    }

    static void ok(Dialog dialog) {
        // Idles after the positive button so the value has reached the page before the next
        // assert.
        dialog.findViewById(ViewIds.drabedexDialog_btnPositive).performClick();
        AppStarter.idle();
    }

    /** The tasks the list shows, once its loader (a background thread) has delivered. */
    List<Session> tasks() {
        // Waits for the loader first, so the adapter holds the current tasks and not an earlier
        // load.
        AppStarter.awaitList(main);
        ListView list = (ListView) main.findViewById(android.R.id.list);
        List<Session> result = new ArrayList<Session>();
        // Items are taken in adapter order, which the tests use for first, last and neighbouring
        // positions.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            result.add((Session) list.getAdapter().getItem(i));
        }
        return result;
    }
}
