/*
 * Responds to the delete button of a TaskListFragment by showing a ConfirmDialogFragment; this
 * listener removes nothing itself.
 */
package com.drabedex.timemanagement.lib.about;

import android.view.View;

import com.drabedex.timemanagement.lib.d.dialog.ConfirmDialogFragment;
import com.drabedex.timemanagement.lib.strings.StringResources;
import com.drabedex.timemanagement.lib.ResourceIdConstants;

final class DeleteClickListener implements View.OnClickListener
{
    final TaskListFragment fragment;

    DeleteClickListener(TaskListFragment tasklistfragment)
    {
        fragment = tasklistfragment;
    }

    @Override
    public final void onClick(View view)
    {
        // Shares the second string with ClearClickListener's dialog, so the two dialogs differ
        // only in their first string and in the fragment tag: "d" here and "c" there.
        ConfirmDialogFragment.newInstance(StringResources.getString(ResourceIdConstants.tnbxbys_zspteiSvdxkxro, fragment.getActivity()), StringResources.getString(ResourceIdConstants.vbipbr_AnsYdfSwiw, fragment.getActivity())).show(fragment.getFragmentManager(), "d");
    }
}
