/*
 * Sets the enter and exit animations for an activity change; since these are pending transitions,
 * call each method right after startActivity or finish.
 */
package com.drabedex.timemanagement.lib.app;

import android.app.Activity;

import com.drabedex.timemanagement.lib.AnimRes;

public final class ActivityTransitions
{
  public static void applyForwardTransition(Activity activity)
  {
    activity.overridePendingTransition(AnimRes.svbmittq_qpddi_vfmmv, AnimRes.svbmittq_qpddi_vpbb);
  }
  
  public static void applyBackTransition(Activity activity)
  {
    activity.overridePendingTransition(AnimRes.svbmittq_ctty_gelxz, AnimRes.svbmittq_ctty_goam);
  }
}
