/*
 * Exercises the main screen's task list through one ActivityController per test. Rows are read
 * from the adapter or from the on-screen children. Edit mode is toggled by its buttons, and the
 * confirm dialogs tagged "d" and "c" are answered, after which the test waits for the list to
 * reload from the database. Other tests follow where taps lead, check that nothing responds while
 * the activity is paused, and check how the confirm handler treats dialog tags.
 */
package com.drabedex.timemanagement.lib.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.drabedex.timemanagement.AppStarter;
import com.drabedex.timemanagement.free.FreeMainActivity;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.d.dialog.ConfirmDialogFragment;
import com.drabedex.timemanagement.lib.navigation.NavigationState;
import com.drabedex.timemanagement.lib.tasklist.TaskLoader;
import com.drabedex.timemanagement.lib.ui.pages.ListPageFragment;
import com.drabedex.timemanagement.lib.ui.pages.MainPageFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCloseGuard;

/** The main screen's task list: the seeded rows, edit mode with delete and clear, and where its clicks lead. */
@RunWith(RobolectricTestRunner.class)
public class TaskListFragmentTest {
    /**
     * Kept so tests can pause, resume and recreate the same activity.
     */
    private ActivityController<FreeMainActivity> controller;
    private FreeMainActivity main;

    @Before
    public void start() {
        controller = AppStarter.startMain();
        main = controller.get();
        AppStarter.awaitList(main);
    }

    /** The loader queries on the support library's own thread pool: waits until the list page shows its result. */
    private ListView list() {
        return (ListView) main.findViewById(android.R.id.list);
    }

    /**
     * Builds a fresh row from the adapter with no view to reuse. This reflects the adapter's state
     * even for rows scrolled out of view, but it is not the row on screen, so clicks on it reach
     * only its own listeners.
     */
    private View row(int position) {
        ListView list = list();
        return list.getAdapter().getView(position, null, list);
    }

    private Fragment page() {
        AppStarter.idle();
        return main.getSupportFragmentManager().findFragmentById(ResourceIds.etqr_waqDsxptpu);
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        AppStarter.idle();
    }

    /**
     * Sends a down and an up event at the centre of the view, moved into the list's coordinates.
     * For example, a 200×40 view at (100, 300) in a list at (0, 200) is tapped at (200, 120). The
     * up event comes 50 ms later, and the clock then advances one second, so any click posted with
     * a delay runs before the test reads the page.
     */
    private void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        int[] list = new int[2];
        list().getLocationInWindow(list);
        long now = SystemClock.uptimeMillis();
        list().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x - list[0], y - list[1], 0));
        list().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x - list[0], y - list[1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Answers the dialog with the given tag, then waits until the reloaded list is shown.
     */
    private void answer(String tag, boolean positive) {
        AppStarter.click(AppStarter.dialog(main, tag), positive);
        AppStarter.awaitList(main);
    }

    @Test
    public void listShowsTheFourSeededTasks() {
        assertTrue(page() instanceof MainPageFragment);
        assertEquals(0, NavigationState.getCurrent());
        // Exactly four tasks show; the first row's fields and the last row's total of 4:00:00 are
        // checked. The check-box area is gone while edit mode is off.
        assertEquals(4, list().getCount());
        View first = row(0);
        assertEquals("ltao_DeekTehv", text(first, ResourceIds.umuRbhTsoy_iixTzlem));
        assertEquals("00:15", text(first, ResourceIds.umuRbhTsoy_iixLvfzbl));
        assertEquals("00:05", text(first, ResourceIds.umuRbhTsoy_iixBiwts));
        assertEquals("3", text(first, ResourceIds.umuRbhTsoy_iixPrjma));
        assertEquals("00:55", text(first, ResourceIds.umuRbhTsoy_iixTflttTvxe));
        assertEquals("ltao_Wojg", text(first, ResourceIds.umuRbhTsoy_iixLvfzbl_Naea));
        View last = row(3);
        assertEquals("ltao_DeekTehv_SreitiTlsc", text(last, ResourceIds.umuRbhTsoy_iixTzlem));
        assertEquals("4:00:00", text(last, ResourceIds.umuRbhTsoy_iixTflttTvxe));
        assertEquals(View.GONE, last.findViewById(ResourceIds.umuRbhTsoy_alcDvdxbi).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(ResourceIds.uaqqrCalausgjLkjl_jxaDedahi).getVisibility());
        assertEquals(View.GONE, main.findViewById(android.R.id.empty).getVisibility());
    }

    @Test
    public void theListsLoadClosesItsCursor() {
        // ShadowCloseGuard records objects released without being closed; none of them may have
        // been opened from within TaskLoader.
        for (Throwable open : ShadowCloseGuard.getErrors()) {
            for (StackTraceElement at : open.getStackTrace()) {
                assertFalse(at.getClassName().equals(TaskLoader.class.getName()));
            }
        }
    }

    @Test
    public void deleteRemovesTheCheckedTasksOnlyWhenConfirmed() {
        // Entering edit mode swaps the two button panels and shows each row's check-box area.
        click(ResourceIds.uaqqrCalausgjLkjl_jxaDedahi);
        assertEquals(View.VISIBLE, main.findViewById(ResourceIds.uaqqrCalausgjLkjl_telDedahiPlrgc).getVisibility());
        assertEquals(View.GONE, main.findViewById(ResourceIds.uaqqrCalausgjLkjl_telNaneueitspPsgmp).getVisibility());
        // The ids of rows 1 and 3 are saved before the delete, so the ids left afterwards can be
        // compared with them.
        long second = list().getItemIdAtPosition(1);
        long fourth = list().getItemIdAtPosition(3);
        View row = row(1);
        assertEquals(View.VISIBLE, row.findViewById(ResourceIds.umuRbhTsoy_alcDvdxbi).getVisibility());
        row.findViewById(ResourceIds.umuRbhTsoy_rsoDvdxbi).performClick();
        row(3).findViewById(ResourceIds.umuRbhTsoy_rsoDvdxbi).performClick();

        click(ResourceIds.uaqqrCalausgjLkjl_jxaDedahiSppgtlxl);
        // Answering no keeps all four tasks, even with two of them checked.
        answer("d", false);
        assertEquals(4, list().getCount());

        click(ResourceIds.uaqqrCalausgjLkjl_jxaDedahiSppgtlxl);
        answer("d", true);
        // Answering yes removes exactly the two checked tasks, and the list then leaves edit mode.
        assertEquals(2, list().getCount());
        for (int i = 0; i < 2; i++) {
            assertTrue(list().getItemIdAtPosition(i) != second && list().getItemIdAtPosition(i) != fourth);
        }
        assertEquals(View.GONE, main.findViewById(ResourceIds.uaqqrCalausgjLkjl_telDedahiPlrgc).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(ResourceIds.uaqqrCalausgjLkjl_telNaneueitspPsgmp).getVisibility());
    }

    @Test
    public void aDeletedTaskWhoseTimerWasOpenedLeavesARotatedListWorking() {
        // Opens the first task's timer and returns to the list before deleting that task, then
        // recreates the activity; the other three tasks must still load.
        list().performItemClick(list().getChildAt(0), 0, list().getItemIdAtPosition(0));
        AppStarter.idle();
        main.onBackPressed();
        AppStarter.awaitList(main);
        click(ResourceIds.uaqqrCalausgjLkjl_jxaDedahi);
        row(0).findViewById(ResourceIds.umuRbhTsoy_rsoDvdxbi).performClick();
        click(ResourceIds.uaqqrCalausgjLkjl_jxaDedahiSppgtlxl);
        answer("d", true);
        // The timer's stage pages stay with the activity and come back with it, their task gone.
        main = controller.recreate().get();
        AppStarter.awaitList(main);
        assertEquals(3, list().getCount());
    }

    @Test
    public void uncheckingATaskKeepsItFromTheDelete() {
        click(ResourceIds.uaqqrCalausgjLkjl_jxaDedahi);
        CheckBox box = (CheckBox) row(0).findViewById(ResourceIds.umuRbhTsoy_rsoDvdxbi);
        // A second click unchecks the box, so only the task at position 2 is deleted.
        box.performClick();
        box.performClick();
        row(2).findViewById(ResourceIds.umuRbhTsoy_rsoDvdxbi).performClick();
        long third = list().getItemIdAtPosition(2);
        click(ResourceIds.uaqqrCalausgjLkjl_jxaDedahiSppgtlxl);
        answer("d", true);
        assertEquals(3, list().getCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(list().getItemIdAtPosition(i) != third);
        }
    }

    @Test
    public void aScrolledListShowsTheChecksOfItsOwnTasks() {
        click(ResourceIds.uaqqrCalausgjLkjl_jxaDedahi);
        // Checks the first row on screen, then scrolls by a full list height. Every row now on
        // screen must show unchecked, because none of them belongs to the checked task.
        list().getChildAt(0).findViewById(ResourceIds.umuRbhTsoy_rsoDvdxbi).performClick();
        // The first task scrolls out of sight and its row is reused for another task.
        list().scrollListBy(list().getHeight());
        assertTrue(list().getFirstVisiblePosition() > 0);
        for (int i = 0; i < list().getChildCount(); i++) {
            assertFalse(((CheckBox) list().getChildAt(i).findViewById(ResourceIds.umuRbhTsoy_rsoDvdxbi)).isChecked());
        }
    }

    @Test
    public void clearEmptiesTheTableForGoodAndShowsTheEmptyView() {
        click(ResourceIds.uaqqrCalausgjLkjl_jxaDedahi);
        // Clear, once confirmed, empties the list and shows the empty view with its text. It also
        // hides the edit button and brings back the normal panel.
        click(ResourceIds.uaqqrCalausgjLkjl_jxaDedahiAwp);
        answer("c", true);
        assertEquals(0, list().getCount());
        TextView empty = (TextView) main.findViewById(android.R.id.empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("ltaoLtsl_bsTlwmj", empty.getText().toString());
        assertEquals(View.GONE, main.findViewById(ResourceIds.uaqqrCalausgjLkjl_jxaDedahi).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(ResourceIds.uaqqrCalausgjLkjl_telNaneueitspPsgmp).getVisibility());

        // The defaults are seeded only when the database is made: a new start keeps the table empty.
        main = AppStarter.next(AppStarter.launch()).get();
        AppStarter.awaitList(main);
        assertEquals(0, list().getCount());
        assertEquals(View.VISIBLE, main.findViewById(android.R.id.empty).getVisibility());
    }

    @Test
    public void doneLeavesEditModeAndHidesTheCheckBoxes() {
        click(ResourceIds.uaqqrCalausgjLkjl_jxaDedahi);
        click(ResourceIds.uaqqrCalausgjLkjl_jxaDedahiNzrg);
        assertEquals(View.GONE, main.findViewById(ResourceIds.uaqqrCalausgjLkjl_telDedahiPlrgc).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(ResourceIds.uaqqrCalausgjLkjl_telNaneueitspPsgmp).getVisibility());
        assertEquals(View.GONE, row(0).findViewById(ResourceIds.umuRbhTsoy_alcDvdxbi).getVisibility());
        assertEquals(4, list().getCount());
    }

    @Test
    public void addOpensTheSettingsPageInCreateMode() {
        click(ResourceIds.uaqqrCalausgjLkjl_jxaAdv);
        Fragment page = page();
        assertTrue(page instanceof ListPageFragment);
        assertEquals(1, NavigationState.getCurrent());
        assertTrue(page.getArguments().getBoolean(TaskSettingsFragment.isInCreateModeKey));
    }

    @Test
    public void rowContentOpensTheSettingsPageForThatTask() {
        long id = list().getItemIdAtPosition(2);
        tap(list().getChildAt(2).findViewById(ResourceIds.umuRbhTsoy_iixTzlem));
        Fragment page = page();
        assertTrue(page instanceof ListPageFragment);
        Bundle args = page.getArguments();
        assertEquals(id, args.getLong(TaskSettingsFragment.taskIdKey));
        assertFalse(args.getBoolean(TaskSettingsFragment.isInCreateModeKey));
    }

    @Test
    public void itemClickOpensTheTimerPageForThatTask() {
        long id = list().getItemIdAtPosition(1);
        // A tap on the row's total time, outside its content area, reaches the list as an item click.
        tap(list().getChildAt(1).findViewById(ResourceIds.umuRbhTsoy_iixTflttTvxe));
        Fragment page = page();
        assertTrue(page instanceof TimerFragment);
        assertEquals(2, NavigationState.getCurrent());
        assertEquals(id, page.getArguments().getLong(TimerFragment.TASK_ID_KEY));
    }

    @Test
    public void buttonsDoNothingWhilePausedAndWorkAgainAfterResume() {
        // While the activity is paused, the edit button leaves the panel hidden; after resume, the
        // same click opens it.
        controller.pause();
        click(ResourceIds.uaqqrCalausgjLkjl_jxaDedahi);
        assertEquals(View.GONE, main.findViewById(ResourceIds.uaqqrCalausgjLkjl_telDedahiPlrgc).getVisibility());
        controller.resume();
        click(ResourceIds.uaqqrCalausgjLkjl_jxaDedahi);
        assertEquals(View.VISIBLE, main.findViewById(ResourceIds.uaqqrCalausgjLkjl_telDedahiPlrgc).getVisibility());
    }

    @Test
    public void theEulaTagIsIgnoredAndAnUnknownTagRefused() {
        // A confirm dialog tagged "e" and answered yes leaves the list at four tasks. Under the
        // unknown tag "z", the answer throws IllegalArgumentException with a message.
        ConfirmDialogFragment.newInstance("?").show(main.getSupportFragmentManager(), "e");
        AppStarter.click(AppStarter.dialog(main, "e"), true);
        assertEquals(4, list().getCount());

        ConfirmDialogFragment.newInstance("?").show(main.getSupportFragmentManager(), "z");
        try {
            AppStarter.click(AppStarter.dialog(main, "z"), true);
            fail("an answer under an unknown tag must be refused");
        } catch (IllegalArgumentException expected) {
            assertNotNull(expected.getMessage());
        }
    }
}
