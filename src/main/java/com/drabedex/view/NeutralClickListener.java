package com.drabedex.view;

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
        // -3 equals DialogInterface.BUTTON_NEUTRAL, which the result listener reports as false.
        owner.result = -3;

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
