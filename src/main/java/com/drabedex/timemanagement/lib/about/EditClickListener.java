/*
 * Enters edit mode on a click by writing straight into the fragment's package-visible panels and
 * adapter; TaskListFragment.exitEditMode undoes exactly these steps.
 */
package com.drabedex.timemanagement.lib.about;

import android.view.View;

final class EditClickListener implements View.OnClickListener
{
    final TaskListFragment taskListFragment;

    EditClickListener(TaskListFragment taskListFragment)
    {
        this.taskListFragment = taskListFragment;
    }

    @Override
    public final void onClick(View view)
    {
        taskListFragment.editPanel.setVisibility(View.VISIBLE);
        taskListFragment.normalPanel.setVisibility(View.GONE);
        taskListFragment.adapter.checkable = true;
        // The redraw is needed so rows already on screen pick up the checkable flag.
        taskListFragment.adapter.notifyDataSetChanged();
    }
}
