/*
 * Handles the styled dialog's text neutral button unless neutralClickListener replaces it. It
 * dismisses owner.dialog, printing any exception, then calls owner.onDismiss, whose dismissed flag
 * keeps the report to one.
 */
package com.drabedex.view;

import android.content.DialogInterface;
import android.view.View;

final class NeutralClickListener implements View.OnClickListener {
    final CustomDialog owner;

    NeutralClickListener(CustomDialog customDialog)
    {
        owner = customDialog;
    }

    @Override
    public final void onClick(View view)
    {
        // The result listener reports BUTTON_NEUTRAL as false.
        owner.result = DialogInterface.BUTTON_NEUTRAL;

        try
        {
            owner.dialog.dismiss();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }

        owner.onDismiss(owner.dialog);
    }
}
