/*
 * Opens the settings fragment for one session when its row is tapped. It packs the session id and
 * a false create-mode flag under TaskSettingsFragment's keys, then fetches the fragment container
 * view and the support FragmentManager from the adapter's activity. Finally it passes these, along
 * with the adapter's FragmentFactory, to FragmentNavigator.showFragment.
 */
package com.drabedex.timemanagement.lib.tasklist;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.about.TaskSettingsFragment;
import com.drabedex.timemanagement.lib.navigation.FragmentFactory;
import com.drabedex.timemanagement.lib.navigation.FragmentNavigator;
import com.drabedex.timemanagement.lib.session.Session;

final class TaskClickListener implements View.OnClickListener
{
  final TaskListAdapter adapter;
  private final Session task;

  TaskClickListener(TaskListAdapter adapter, Session task)
  {
    this.adapter = adapter;
    this.task = task;
  }

  @Override
  public final void onClick(View view)
  {
    // The capacity of 2 matches the two entries put below.
    Bundle args = new Bundle(2);
    args.putLong(TaskSettingsFragment.taskIdKey, task.sessionId);
    args.putBoolean(TaskSettingsFragment.isInCreateModeKey, false);

    View container = adapter.activity.findViewById(ResourceIds.etqr_waqDsxptpu);
    FragmentManager fm = adapter.activity.getSupportFragmentManager();

    // Asked for on every tap, so a subclass's factory is read at click time.
    FragmentFactory fragmentFactory = adapter.getFragmentFactory();

    FragmentNavigator.showFragment(1, container, fm, fragmentFactory, args);
  }
}
