package com.drabedex.timemanagement.lib.app.dialog;

/**
 * The two callbacks separate confirmation from dismissal, so implementers handle both.
 */
public abstract interface DialogCallback
{
  public abstract void onConfirm();
  
  public abstract void onDismiss();
}
