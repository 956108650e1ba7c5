/*
 * Checks which fragment FreeMainActivity puts in etqr_waqDsxptpu when it is created. A TASK_ID_KEY
 * extra chooses the timer page, otherwise the task id stored through SessionPrefs does, and with
 * neither the list page shows. The activity is built directly from an intent, bypassing
 * FreeLauncher.
 */
package com.drabedex.timemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.drabedex.timemanagement.free.FreeMainActivity;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.about.TimerFragment;
import com.drabedex.timemanagement.lib.navigation.NavigationState;
import com.drabedex.timemanagement.lib.session.SessionPrefs;
import com.drabedex.timemanagement.lib.ui.pages.DetailPageFragment;
import com.drabedex.timemanagement.lib.ui.pages.MainPageFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first page FreeMainActivity opens: the timer for a task id given or stored, else the task list. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Runs the full launch before each test, so the EULA is accepted in this test's fresh
     * Robolectric state.
     */
    @Before
    public void acceptEula() {
        AppStarter.startMain();
    }

    /** Starts the main screen as the task's notification does, with the given extras. */
    private static Fragment firstPage(Intent intent) {
        FreeMainActivity main = Robolectric.buildActivity(FreeMainActivity.class, intent).setup().get();
        AppStarter.idle();
        return main.getSupportFragmentManager().findFragmentById(ResourceIds.etqr_waqDsxptpu);
    }

    private static Intent withTaskId(long id) {
        return new Intent(RuntimeEnvironment.getApplication(), FreeMainActivity.class).putExtra(TimerFragment.TASK_ID_KEY, id);
    }

    @Test
    public void aTaskIdInTheExtrasOpensItsTimerPage() {
        // Task id 3 opens DetailPageFragment at navigation state 2 and passes the id on in the
        // page's arguments.
        Fragment page = firstPage(withTaskId(3L));
        assertTrue(page instanceof DetailPageFragment);
        assertEquals(2, NavigationState.getCurrent());
        assertEquals(3L, page.getArguments().getLong(TimerFragment.TASK_ID_KEY));
    }

    @Test
    public void theStoredActiveTaskReopensItsTimerPageAndMinusOneMeansNone() {
        // An extra of -1 counts as no task, so the list page shows at state 0.
        assertTrue(firstPage(withTaskId(-1L)) instanceof MainPageFragment);
        assertEquals(0, NavigationState.getCurrent());

        // With no extra in the intent, the id stored through SessionPrefs chooses the timer page.
        SessionPrefs.setActiveTaskId(2L, RuntimeEnvironment.getApplication());
        Fragment page = firstPage(new Intent(RuntimeEnvironment.getApplication(), FreeMainActivity.class));
        assertTrue(page instanceof DetailPageFragment);
        assertEquals(2L, page.getArguments().getLong(TimerFragment.TASK_ID_KEY));
    }
}
