package com.drabedex.timemanagement.lib.app.dialog;

/**
 * The host's options menu: pages show its items once they have stopped the task, and the timer
 * page hides them while it is in front.
 */
public abstract interface DialogCallback
{
  public abstract void showMenuItems();
  
  public abstract void hideMenuItems();
}
