package com.drabedex.view;

import android.view.View;

final class PositiveClickListener implements View.OnClickListener {
    final CustomDialog owner;

    PositiveClickListener(CustomDialog customDialog)
    {
        owner = customDialog;
    }

    @Override
    public final void onClick(View view) {
        // -1 equals DialogInterface.BUTTON_POSITIVE. It is set before dismissing so the report
        // sees it.
        owner.result = -1;

        try
        {
            owner.dialog.dismiss();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }

        // Called directly so the result is reported even when dismiss() throws.
        owner.onDismiss(owner.dialog);
    }
}
