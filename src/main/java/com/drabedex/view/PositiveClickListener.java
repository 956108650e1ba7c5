/*
 * Handles the styled dialog's positive button, the click that makes the result listener hear true.
 * It dismisses owner.dialog, printing any exception, then calls owner.onDismiss directly.
 */
package com.drabedex.view;

import android.content.DialogInterface;
import android.view.View;

final class PositiveClickListener implements View.OnClickListener {
    final CustomDialog owner;

    PositiveClickListener(CustomDialog customDialog)
    {
        owner = customDialog;
    }

    @Override
    public final void onClick(View view) {
        // Set before dismissing so the report sees it.
        owner.result = DialogInterface.BUTTON_POSITIVE;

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
