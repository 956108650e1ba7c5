/*
 * On click, opens a ConfirmDialogFragment with a title and a message from string resources. The
 * current task's sessionId is added to the dialog's arguments under
 * TaskSettingsFragment.taskIdKey, so the confirmation can be tied to that task. The dialog is
 * shown on the activity's support fragment manager with tag a.
 */
package com.drabedex.timemanagement.lib.about;

import android.os.Bundle;
import android.view.View;

import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.d.dialog.ConfirmDialogFragment;
import com.drabedex.timemanagement.lib.strings.StringResources;

final class ShowTaskDialogListener implements View.OnClickListener {
    final TaskSettingsFragment fragment;

    ShowTaskDialogListener(TaskSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(StringResources.getString(ResourceIdConstants.tnbxbys_zsptei, fragment.getActivity()),
                StringResources.getString(ResourceIdConstants.vbipbr_AnsYdfSwiw, fragment.getActivity()));
        // The code expects newInstance to have set an arguments bundle, and the id is added to it
        // before show is called.
        Bundle bundle = confirmDialogFragment.getArguments();
        bundle.putLong(TaskSettingsFragment.taskIdKey, fragment.taskData.sessionId);
        confirmDialogFragment.setArguments(bundle);
        confirmDialogFragment.show(fragment.getActivity().getSupportFragmentManager(), "a");
    }
}
