/*
 * Starts task creation from a TaskListFragment: each click hands FragmentNavigator a Bundle that
 * flags create mode. It also passes a view found in the host activity, that activity's support
 * fragment manager and the fragment's factory.
 */
package com.drabedex.timemanagement.lib.about;

import android.os.Bundle;
import android.view.View;

import com.drabedex.timemanagement.lib.navigation.FragmentNavigator;
import com.drabedex.timemanagement.lib.ResourceIds;

final class AddClickListener implements View.OnClickListener
{
    final TaskListFragment taskListFragment;

    AddClickListener(TaskListFragment taskListFragment)
    {
        this.taskListFragment = taskListFragment;
    }

    @Override
    public final void onClick(View view)
    {
        // Sized for the single boolean it carries.
        Bundle b = new Bundle(1);
        b.putBoolean(TaskSettingsFragment.isInCreateModeKey, true);
        FragmentNavigator.showFragment(
                1,
                taskListFragment.getActivity().findViewById(ResourceIds.etqr_waqDsxptpu),
                taskListFragment.getActivity().getSupportFragmentManager(),
                taskListFragment.getFragmentFactory(),
                b);
    }
}
