package com.drabedex.timemanagement.lib.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class AcceptancePrefs
{
  /**
   * Whether the timer screen is away from the front (paused, or left with Home); the task receiver
   * and the notifications act only then. Uses the default preferences under key "ai", which is
   * separate from the "eula" file EulaHelper reads.
   */
  public static void setInBackground(boolean inBackground, Context context)
  {
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    // commit writes synchronously, so the value is stored before this returns.
    preferences.edit().putBoolean("ai", inBackground).commit();
  }
  
  public static boolean isInBackground(Context context)
  {
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    return preferences.getBoolean("ai", false);
  }
}
