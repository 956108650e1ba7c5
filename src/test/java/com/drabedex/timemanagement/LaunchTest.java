/*
 * Follows FreeLauncher from a fresh start through the EULA dialog tagged "e". Accept stores the
 * flag in the "eula" preferences and a positive "x" long in the default preferences, finishes the
 * launcher and starts FreeMainActivity. Decline finishes the launcher with nothing started and
 * nothing stored. Back leaves the dialog up. Once the EULA is accepted, a later launch shows no
 * dialog and goes straight on.
 */
package com.drabedex.timemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import com.drabedex.timemanagement.free.FreeLauncher;
import com.drabedex.timemanagement.free.FreeMainActivity;
import com.drabedex.view.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launch job: FreeLauncher, its EULA gate, and the way on to FreeMainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Reads the flag that Accept writes; it is false while the entry is absent.
     */
    private static boolean accepted() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("eula", Context.MODE_PRIVATE)
                .getBoolean("eula.accepted", false);
    }

    @Test
    public void acceptingTheEulaOpensTheTaskList() {
        FreeLauncher launcher = AppStarter.launch();
        Dialog eula = AppStarter.dialog(launcher, "e");
        assertTrue(eula.isShowing());
        assertEquals("EULA", ((TextView) eula.findViewById(ViewIds.drabedexDialog_alertTitle)).getText().toString());
        assertTrue(((TextView) eula.findViewById(ViewIds.drabedexDialog_message)).getText().toString().contains("licence"));
        assertFalse(accepted());

        AppStarter.click(eula, true);

        assertTrue(accepted());
        // Accept also writes a positive "x" value into the default preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(launcher).getLong("x", 0) > 0);
        assertTrue(launcher.isFinishing());
        FreeMainActivity main = AppStarter.next(launcher).get();
        // The main screen reached this way lists at least one task.
        assertTrue(((ListView) main.findViewById(android.R.id.list)).getCount() > 0);
    }

    @Test
    public void decliningFinishesWithoutTheMainScreen() {
        FreeLauncher launcher = AppStarter.launch();
        AppStarter.click(AppStarter.dialog(launcher, "e"), false);

        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(accepted());
        // The next launch asks again.
        assertNotNull(AppStarter.dialog(AppStarter.launch(), "e"));
    }

    @Test
    public void backLeavesTheGateClosed() {
        FreeLauncher launcher = AppStarter.launch();
        Dialog eula = AppStarter.dialog(launcher, "e");
        // Back on the dialog neither dismisses it nor answers it: the dialog stays showing,
        // nothing is stored and the launcher stays open.
        eula.onBackPressed();
        AppStarter.idle();

        assertTrue(eula.isShowing());
        assertFalse(accepted());
        assertFalse(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void anAcceptedLaunchGoesStraightOn() {
        // The first run accepts the EULA; this second launch reads the stored flag instead of
        // asking again.
        AppStarter.startMain();
        FreeLauncher launcher = AppStarter.launch();

        assertNull(AppStarter.dialog(launcher, "e"));
        assertTrue(launcher.isFinishing());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(FreeMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
