package com.drabedex.timemanagement.lib.about.dialog;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.d.dialog.ConfirmDialogFragment;
import com.drabedex.timemanagement.lib.strings.StringResources;

/**
 * Shows a task page's dialog by number: 0 is the delete confirmation, tagged "a" for
 * DialogResultHandler, carrying the page's arguments (the task id among them).
 */
public final class DialogLauncher {
    public static void show(int dialogId, Fragment fragment, FragmentManager dialogManager) {
        if (dialogId == 0) {
            ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(StringResources.getString(ResourceIdConstants.tnbxbys_zsptei, fragment.getActivity()),
                    StringResources.getString(ResourceIdConstants.vbipbr_AnsYdfSwiw, fragment.getActivity()));
            Bundle bundle = confirmDialogFragment.getArguments();
            bundle.putAll(fragment.getArguments());
            confirmDialogFragment.setArguments(bundle);
            confirmDialogFragment.show(dialogManager, "a");
        }
    }
}
