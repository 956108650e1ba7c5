/*
 * Responds to the clear button of a TaskListFragment by showing a ConfirmDialogFragment built from
 * two localized strings, resolved through StringResources against the fragment's activity.
 */
package com.drabedex.timemanagement.lib.about;

import android.view.View;

import com.drabedex.timemanagement.lib.d.dialog.ConfirmDialogFragment;
import com.drabedex.timemanagement.lib.strings.StringResources;
import com.drabedex.timemanagement.lib.ResourceIdConstants;

final class ClearClickListener implements View.OnClickListener
{
    final TaskListFragment fragment;

    ClearClickListener(TaskListFragment tasklistfragment)
    {
        fragment = tasklistfragment;
    }

    @Override
    public final void onClick(View view)
    {
        // Apart from its first string, the tag "c" is what sets this dialog apart from the one
        // DeleteClickListener shows under "d".
        ConfirmDialogFragment.newInstance(StringResources.getString(ResourceIdConstants.tnbxbys_zspteiAcd, fragment.getActivity()), StringResources.getString(ResourceIdConstants.vbipbr_AnsYdfSwiw, fragment.getActivity())).show(fragment.getFragmentManager(), "c");
    }
}
