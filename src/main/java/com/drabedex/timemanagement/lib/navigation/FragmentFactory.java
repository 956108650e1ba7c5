/*
 * Abstract source of the three replaceable pages that FragmentNavigator shows at positions 0 to 2;
 * the navigator builds the other pages itself.
 */
package com.drabedex.timemanagement.lib.navigation;

import com.drabedex.timemanagement.lib.about.TaskListFragment;
import com.drabedex.timemanagement.lib.about.TaskSettingsFragment;
import com.drabedex.timemanagement.lib.about.TimerFragment;

public abstract class FragmentFactory
{
    public abstract TaskSettingsFragment createTaskSettingsPage();

    public abstract TimerFragment createTimerPage();

    public abstract TaskListFragment createTaskListPage();

}
