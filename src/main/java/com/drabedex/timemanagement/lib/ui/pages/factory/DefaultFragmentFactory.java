/*
 * Fills the three abstract FragmentFactory slots with this package's concrete pages:
 * ListPageFragment for settings, DetailPageFragment for the timer and MainPageFragment for the
 * task list. Each call returns a new instance, and each of those pages returns a new
 * DefaultFragmentFactory in turn.
 */
package com.drabedex.timemanagement.lib.ui.pages.factory;

import com.drabedex.timemanagement.lib.about.TaskListFragment;
import com.drabedex.timemanagement.lib.about.TaskSettingsFragment;
import com.drabedex.timemanagement.lib.about.TimerFragment;
import com.drabedex.timemanagement.lib.navigation.FragmentFactory;
import com.drabedex.timemanagement.lib.ui.pages.DetailPageFragment;
import com.drabedex.timemanagement.lib.ui.pages.ListPageFragment;
import com.drabedex.timemanagement.lib.ui.pages.MainPageFragment;

public final class DefaultFragmentFactory extends FragmentFactory {

    /**
     * Used by FragmentNavigator for position 1.
     */
    @Override
    public final TaskSettingsFragment createTaskSettingsPage() {
        return new ListPageFragment();
    }

    /**
     * Used by FragmentNavigator for position 2.
     */
    @Override
    public final TimerFragment createTimerPage() {
        return new DetailPageFragment();
    }

    /**
     * Used by FragmentNavigator for position 0.
     */
    @Override
    public final TaskListFragment createTaskListPage() {
        return new MainPageFragment();
    }
}
