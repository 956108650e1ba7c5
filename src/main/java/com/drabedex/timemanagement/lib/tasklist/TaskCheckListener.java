/*
 * Keeps the adapter's shared selectedIds list in step with one row's check box: checking adds the
 * session's id if absent, and unchecking removes it.
 */
package com.drabedex.timemanagement.lib.tasklist;

import android.view.View;
import android.widget.CheckBox;

import com.drabedex.timemanagement.lib.session.Session;

final class TaskCheckListener implements View.OnClickListener
{
  final TaskListAdapter adapter;
  private final Session  task;

  TaskCheckListener(TaskListAdapter adapter, Session task)
  {
    this.adapter = adapter;
    this.task    = task;
  }

  @Override
  public final void onClick(View view)
  {
    if (((CheckBox)view).isChecked())
    {
      if (!adapter.selectedIds.contains(task.sessionId))
        adapter.selectedIds.add(Long.valueOf(task.sessionId));
    }
    else
    {
      // Long.valueOf makes this remove(Object), matching the boxed Long entries, rather than a
      // removal by index.
      adapter.selectedIds.remove(Long.valueOf(task.sessionId));
    }
  }
}
