package com.drabedex.view;

import android.view.View;

final class NegativeClickListener implements View.OnClickListener {
    final CustomDialog owner;

    NegativeClickListener(CustomDialog customDialog)
    {
        owner = customDialog;
    }

    @Override
    public final void onClick(View view)
    {
        // -2 equals DialogInterface.BUTTON_NEGATIVE. It is set before dismissing so the report
        // sees it.
        owner.result = -2;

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
