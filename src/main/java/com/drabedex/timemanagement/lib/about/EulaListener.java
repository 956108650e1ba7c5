/*
 * On a preference click, shows a new EulaDialogFragment through the about fragment's fragment
 * manager. The dialog is made non-cancelable, so the back key and outside touches do not dismiss
 * it, and returning true marks the click as handled.
 */
package com.drabedex.timemanagement.lib.about;

import com.drabedex.preference.PreferenceActionCallback;
import com.drabedex.timemanagement.lib.d.dialog.EulaDialogFragment;

final class EulaListener implements PreferenceActionCallback {
    final AboutFragment fragment;

    EulaListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick() {
        EulaDialogFragment eulaDialogFragment = new EulaDialogFragment();
        eulaDialogFragment.setCancelable(false);
        eulaDialogFragment.show(fragment.getFragmentManager(), "");
        return true;
    }
}
