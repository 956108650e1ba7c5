package com.drabedex.timemanagement.lib.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class AcceptancePrefs
{
  /**
   * Uses the default preferences under key "ai", which is separate from the "eula" file EulaHelper
   * reads.
   */
  public static void setAccepted(boolean accepted, Context context)
  {
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    // commit writes synchronously, so the value is stored before this returns.
    preferences.edit().putBoolean("ai", accepted).commit();
  }
  
  public static boolean isAccepted(Context context)
  {
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    return preferences.getBoolean("ai", false);
  }
}
