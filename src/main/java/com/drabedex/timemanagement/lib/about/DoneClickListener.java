/*
 * Leaves edit mode on a click by delegating to TaskListFragment.exitEditMode, which swaps the
 * panels back and turns off checkable rows.
 */
package com.drabedex.timemanagement.lib.about;

import android.view.View;

final class DoneClickListener implements View.OnClickListener
{
    final TaskListFragment taskListFragment;

    DoneClickListener(TaskListFragment taskListFragment)
    {
        this.taskListFragment = taskListFragment;
    }

    @Override
    public final void onClick(View view)
    {
        taskListFragment.exitEditMode();
    }
}
