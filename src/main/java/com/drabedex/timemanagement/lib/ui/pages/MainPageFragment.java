/*
 * Concrete task list page that DefaultFragmentFactory creates for navigator position 0. Its
 * adapter is a ContextPageHost built on the hosting activity, and each getFragmentFactory call
 * returns a new DefaultFragmentFactory.
 */
package com.drabedex.timemanagement.lib.ui.pages;

import com.drabedex.timemanagement.lib.about.TaskListFragment;
import com.drabedex.timemanagement.lib.navigation.FragmentFactory;
import com.drabedex.timemanagement.lib.tasklist.TaskListAdapter;
import com.drabedex.timemanagement.lib.ui.host.ContextPageHost;
import com.drabedex.timemanagement.lib.ui.pages.factory.DefaultFragmentFactory;

public final class MainPageFragment extends TaskListFragment {

    @Override
    public final TaskListAdapter createAdapter() {
        // getActivity supplies the adapter's context, so the adapter must be created while the
        // fragment is attached.
        return new ContextPageHost(getActivity());
    }

    @Override
    public final FragmentFactory getFragmentFactory() {
        return new DefaultFragmentFactory();
    }
}
