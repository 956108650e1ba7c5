package com.drabedex.timemanagement.lib.about;

import android.view.View;

final class EditClickListener implements View.OnClickListener
{
    final TaskListFragment taskListFragment;

    EditClickListener(TaskListFragment tasklistfragment2)
    {
        taskListFragment = tasklistfragment2;
    }

    @Override
    public final void onClick(View view)
    {
        // Mirror of exitEditMode. notifyDataSetChanged redraws the rows so they pick up the
        // checkable flag.
        TaskListFragment tasklistfragment = taskListFragment;
        tasklistfragment.editPanel.setVisibility(View.VISIBLE);
        tasklistfragment.normalPanel.setVisibility(View.GONE);
        tasklistfragment.adapter.checkable = true;
        tasklistfragment.adapter.notifyDataSetChanged();
    }
}
