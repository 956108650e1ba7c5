/*
 * Forwards the CustomDialog button result to the owning fragment's listener, passing the fragment
 * so the host can identify which dialog answered.
 */
package com.drabedex.timemanagement.lib.d.dialog;

import com.drabedex.view.ResultListener;

final class ConfirmResultCallback implements ResultListener { final ConfirmDialogFragment owner;

  ConfirmResultCallback(final ConfirmDialogFragment owner)
  {
    this.owner = owner;
  }

@Override
    public final void onResult(boolean result)
    {
        owner.listener.onDialogResult(result, owner);
    }

}
