/*
 * Drives FreeMainActivity through its options menu, Up and Back, and after each step checks the
 * fragment in mainContainer and the number NavigationState reports. The rate-prompt tests first
 * write a launch count and a start date into the "abcd" preferences, then start or relaunch the
 * program and read the latest AlertDialog. The last test turns on the always-finish developer
 * setting and expects a dialog tagged "i" on the next launch. Every test begins with startMain, so
 * the EULA is accepted before anything else runs.
 */
package com.drabedex.timemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.support.v4.app.Fragment;

import com.drabedex.timemanagement.free.FreeMainActivity;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.about.AboutFragment;
import com.drabedex.timemanagement.lib.about.AppsListFragment;
import com.drabedex.timemanagement.lib.about.TaskListFragment;
import com.drabedex.timemanagement.lib.about.TaskSettingsFragment;
import com.drabedex.timemanagement.lib.navigation.NavigationState;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The options menu, back and home, the rate prompt and the developer-option warning of BaseActivity. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** The clock BaseActivity reads. */
    private static long now() {
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Runs pending main-looper work before the lookup, so a fragment transaction queued by the
     * last click has been committed.
     */
    private static Fragment page(FreeMainActivity activity) {
        AppStarter.idle();
        return activity.getSupportFragmentManager().findFragmentById(ResourceIds.mainContainer);
    }

    /**
     * Returns the next intent the activity started after the click, or null when the item only
     * swapped the page in place.
     */
    private static Intent menu(FreeMainActivity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        AppStarter.idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuItemsOpenTheirPagesAndAddresses() {
        FreeMainActivity activity = AppStarter.startMain().get();
        Intent pager = menu(activity, ResourceIds.menuItemPager);
        assertEquals(PagerActivity.class.getName(), pager.getComponent().getClassName());

        // Settings and About start no activity; each replaces the page instead: Settings shows
        // AboutFragment at state 3, and About then shows AppsListFragment at state 4.
        assertNull(menu(activity, ResourceIds.menuItemSettings));
        assertTrue(page(activity) instanceof AboutFragment);
        assertEquals(3, NavigationState.getCurrent());
        assertNull(menu(activity, ResourceIds.menuItemAbout));
        assertTrue(page(activity) instanceof AppsListFragment);
        assertEquals(4, NavigationState.getCurrent());

        // Each social item must open a web address with ACTION_VIEW; the address is passed as the
        // assertion message, so a failure prints it.
        int[] social = {ResourceIds.menuItemFacebook, ResourceIds.menuItemTwitter, ResourceIds.menuItemGooglePlus};
        for (int id : social) {
            Intent intent = menu(activity, id);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertTrue(intent.getDataString(), intent.getDataString().startsWith("http"));
        }
    }

    @Test
    public void menuHoldsTheSevenItemsWithTitles() {
        FreeMainActivity activity = AppStarter.startMain().get();
        android.view.Menu menu = shadowOf(activity).getOptionsMenu();
        assertNotNull(menu);
        int[] ids = {ResourceIds.menuItemPager, ResourceIds.menuItemSettings, ResourceIds.menuItemAbout,
                ResourceIds.menuItemSocial, ResourceIds.menuItemFacebook, ResourceIds.menuItemTwitter, ResourceIds.menuItemGooglePlus};
        for (int id : ids) {
            assertFalse(menu.findItem(id).getTitle().toString().isEmpty());
        }
    }

    @Test
    public void homeAndBackReturnToTheListAndBackOnTheListFinishes() {
        FreeMainActivity activity = AppStarter.startMain().get();
        menu(activity, ResourceIds.menuItemSettings);
        // The home click is not followed by an idle here, because page() idles before it reads the
        // container.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(page(activity) instanceof TaskListFragment);
        assertEquals(0, NavigationState.getCurrent());

        menu(activity, ResourceIds.menuItemAbout);
        activity.onBackPressed();
        assertTrue(page(activity) instanceof TaskListFragment);
        // The add button opens TaskSettingsFragment at state 1, and Back returns to the list at
        // state 0; only a further Back on the list finishes the activity.
        activity.findViewById(ResourceIds.uaqqrCalausgjLkjl_jxaAdv).performClick();
        assertTrue(page(activity) instanceof TaskSettingsFragment);
        assertEquals(1, NavigationState.getCurrent());
        activity.onBackPressed();
        assertTrue(page(activity) instanceof TaskListFragment);
        assertEquals(0, NavigationState.getCurrent());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * The preferences file the rate prompt keeps its count, its date and its answered flag in.
     */
    private static SharedPreferences rate() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("abcd", Context.MODE_PRIVATE);
    }

    /** Launches the program again; the EULA stays accepted from the first launch. */
    private static FreeMainActivity relaunch() {
        // Clears the record of earlier alert dialogs, so getLatestAlertDialog reports only what
        // this launch shows.
        ShadowAlertDialog.reset();
        return AppStarter.next(AppStarter.launch()).get();
    }

    /** Starts the program after the given earlier launches, the first stored that many days ago. */
    private static AlertDialog rateAfter(long launches, long days, boolean first) {
        // Stores the given count under "abcdef" and a date that many days back under "abcdefg".
        // For example, rateAfter(9, 8, true) stores 9 and now minus 8 × 86,400,000 ms; the launch
        // raises the count to 10, and eight days is past the week, so the prompt shows. commit
        // writes synchronously, so the values are in place before the launch reads them.
        rate().edit().putLong("abcdef", launches).putLong("abcdefg", now() - days * DAY).commit();
        if (first) {
            AppStarter.startMain();
        } else {
            relaunch();
        }
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Returns null both when no dialog was made and when the latest one is not showing.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void answer(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        AppStarter.idle();
    }

    @Test
    public void ratePromptShowsFromTheTenthLaunchAWeekOnAndRateOpensTheStore() {
        AlertDialog dialog = rateAfter(9, 8, true);
        assertNotNull(dialog);
        answer(dialog, AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Rate opens the store page of the app's own package and sets "abcde", so the prompt is
        // marked as answered.
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), store.getDataString());
        assertTrue(rate().getBoolean("abcde", false));
    }

    @Test
    public void ratePromptWaitsForBothCountAndWeek() {
        // Both conditions are needed. Eight stored launches plus this one make 9, under ten, so 30
        // days alone does not bring the prompt. Twenty stored launches make 21, but 6 days is
        // short of the week. The counts read back show that each launch adds one.
        assertNull(rateAfter(8, 30, true));
        assertEquals(9, rate().getLong("abcdef", 0));
        assertNull(rateAfter(20, 6, false));
        assertEquals(21, rate().getLong("abcdef", 0));
    }

    @Test
    public void firstLaunchStoresItsDate() {
        long before = now();
        AppStarter.startMain();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // A first launch shows no prompt, stores its own start time, and counts itself as launch
        // 1.
        assertTrue(rate().getLong("abcdefg", 0) >= before);
        assertEquals(1, rate().getLong("abcdef", 0));
    }

    @Test
    public void noThanksNeverAsksAgainAndRemindLaterWaitsAgain() {
        // No thanks also sets "abcde", after which even 50 launches over 50 days bring no prompt.
        answer(rateAfter(9, 8, true), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(rate().getBoolean("abcde", false));
        assertNull(rateAfter(50, 50, false));

        // Clearing the file resets the flag, the count and the date before the Remind later case
        // is tried.
        rate().edit().clear().commit();
        answer(rateAfter(9, 8, false), AlertDialog.BUTTON_NEUTRAL);
        assertFalse(rate().getBoolean("abcde", false));
        long stored = rate().getLong("abcdefg", 0);
        // Remind me later moves the start of the week three days back: asked again four days on.
        assertTrue(stored <= now() - 3 * DAY && stored > now() - 4 * DAY);
        // This relaunch brings the count past ten, but the date stored three days back keeps the
        // prompt away.
        relaunch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void alwaysFinishWarningShowsWhileTheOptionIsOnAndOpensDeveloperSettings() {
        // No warning dialog shows while the setting is off; once it is set to 1, the next launch
        // shows the dialog, and its positive button starts the developer settings screen.
        assertNull(AppStarter.dialog(AppStarter.startMain().get(), "i"));
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ALWAYS_FINISH_ACTIVITIES, 1);
        FreeMainActivity activity = relaunch();
        Dialog dialog = AppStarter.dialog(activity, "i");
        assertNotNull(dialog);
        AppStarter.click(dialog, true);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DEVELOPMENT_SETTINGS", intent.getAction());
    }
}
