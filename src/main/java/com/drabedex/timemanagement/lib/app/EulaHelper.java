/*
 * Shows the license dialog until acceptance is recorded. showEulaIfNeeded checks for a true
 * "eula.accepted" flag in the private "eula" preferences file, and when the flag is absent it
 * shows a dialog under tag "e". Nothing here writes the flag, so the dialog keeps appearing until
 * other code stores it.
 */
package com.drabedex.timemanagement.lib.app;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.drabedex.timemanagement.lib.d.dialog.EulaDialogFragment;

public final class EulaHelper
{
  public static String tag = "EULA";
  public static String acceptedKey = "eula.accepted";
  public static String prefsName = "eula";
  public static String attentionName = "attention";
  public static int requestCode = 10000;
  
  public static void showEulaIfNeeded(FragmentActivity fragmentActivity)
  {
    if (!isEulaAccepted(fragmentActivity))
    {
      EulaDialogFragment eulaDialog = new EulaDialogFragment();
      // Not cancelable, so back presses and outside taps cannot dismiss it without a choice.
      eulaDialog.setCancelable(false);
      eulaDialog.show(fragmentActivity.getSupportFragmentManager(), "e");
    }
  }
  
  /**
   * Reads the preferences file through the activity's context, so the activity must exist.
   */
  public static boolean isEulaAccepted(FragmentActivity fragmentActivity)
  {
    // An absent key counts as not accepted.
    return fragmentActivity.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(acceptedKey, false);
  }
}
