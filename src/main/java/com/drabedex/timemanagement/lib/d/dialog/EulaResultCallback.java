/*
 * Acts only while the EULA is not yet accepted. A positive result stores acceptance synchronously
 * with commit, and a negative one finishes the activity. In either case the host listener is told.
 * Any result after acceptance is ignored.
 */
package com.drabedex.timemanagement.lib.d.dialog;

import com.drabedex.timemanagement.lib.app.EulaHelper;
import com.drabedex.view.ResultListener;

final class EulaResultCallback implements ResultListener { final EulaDialogFragment owner;

  EulaResultCallback(final EulaDialogFragment p1)
  {
    owner = p1;
  }

@Override
    public final void onResult(boolean result)
    {
        if (!owner.preferences.getBoolean(EulaHelper.acceptedKey, false))
        {
            if (result)
                owner.preferences.edit().putBoolean(EulaHelper.acceptedKey, true).commit();
            else
                owner.getActivity().finish();

            owner.listener.onDialogResult(result, owner);
        }
    }

}
