/*
 * Binds the task list adapter to the default page set. The context goes unchanged to
 * TaskListAdapter, and the pages the adapter asks for come from DefaultFragmentFactory.
 */
package com.drabedex.timemanagement.lib.ui.host;

import android.content.Context;

import com.drabedex.timemanagement.lib.navigation.FragmentFactory;
import com.drabedex.timemanagement.lib.tasklist.TaskListAdapter;
import com.drabedex.timemanagement.lib.ui.pages.factory.DefaultFragmentFactory;

/**
 * Task list adapter whose getFragmentFactory returns a new DefaultFragmentFactory on every call.
 */
public final class ContextPageHost extends TaskListAdapter  {


    public ContextPageHost(Context context)
    {
        super(context);
    }

    @Override
    public final FragmentFactory getFragmentFactory() {
        return new DefaultFragmentFactory();
    }
}
