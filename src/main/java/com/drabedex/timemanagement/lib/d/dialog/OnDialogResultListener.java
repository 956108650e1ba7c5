/*
 * Implemented by host activities to receive a dialog's result and its fragment.
 */
package com.drabedex.timemanagement.lib.d.dialog;

import android.support.v4.app.DialogFragment;

public interface OnDialogResultListener
{
    void onDialogResult(boolean positive, DialogFragment dialogFragment);
}
